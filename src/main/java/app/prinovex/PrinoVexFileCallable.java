package app.prinovex;

import com.norlerio.amb.prinovex.preview.model.PrinoVex;

import storage.Cache;

import java.util.concurrent.Callable;

/**
 * Builds, on call, the request for a transfer's file, either sent by e-mail in mode 0 or
 * downloaded in any other mode, by passing the transfer and type to Cache.createTransferRequest.
 * The service field is stored but not read in call.
 */
public final class PrinoVexFileCallable implements Callable
{
    public final Cache service;
    public final PrinoVex transfer;
    public final String type;
    public final int mode;

    public PrinoVexFileCallable(Cache service, PrinoVex transfer, String type, int mode)
    {
        this.service = service;
        this.transfer = transfer;
        this.type = type;
        this.mode = mode;
    }

    @Override
    public Object call()
    {
        switch (mode)
        {
            case 0: return Cache.createTransferRequest("sendPrinoVexByEmail", transfer, type);
            default: return Cache.createTransferRequest("downloadPrinoVex", transfer, type);
        }
    }
}
