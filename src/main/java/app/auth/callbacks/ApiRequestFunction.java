/*
 * Turns one argument into an HTTP call or a parsed reply, depending on the kind fixed at
 * construction. Kinds 0, 1, 2, 3 and 5 map to post, get, put, patch and delete. Any other kind
 * except 4 maps to options. All of these treat the argument as RequestParams and send its params
 * to AccountsUtil.getUrlEndpoint() through the ApiClient held in the Cache's apiClient field. Kind
 * 4 takes a RequestResponseK instead. It rejects error replies, stores the session id and the
 * first news message, and answers whether the stored news message is unread. Every throwable,
 * checked or not, leaves invoke as itself.
 */
package app.auth.callbacks;

import app.work.AccountsUtil;

import api.ApiClient;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.auth.NewsMessage;
import com.norlerio.amb.network.ServerErrorException;
import com.norlerio.amb.network.model.RequestResponseK;

import storage.Cache;

import app.request.RequestParams;
import app.repository.NewsRepository;

import container.AppContainer;

import java.util.Collection;
import java.util.List;

/**
 * kind is final, so an instance takes the same branch of invoke on every call.
 */
public final class ApiRequestFunction extends Lambda implements Function1 {
    public final int kind;
    /**
     * Read on every request for its apiClient field, which is cast to ApiClient each time; kind 4
     * only touches it through getClass().
     */
    public final Cache client;

    public ApiRequestFunction(Cache client, int kind) {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                {
                    RequestParams requestBody = (RequestParams) obj;
                    // A null argument fails here before any request is built; an argument of
                    // another type has already failed at the cast with ClassCastException.
                    Intrinsics.checkNotNullParameter(requestBody, "requestBody");
                    return ((ApiClient) this.client.apiClient).post(AccountsUtil.getUrlEndpoint(), requestBody.params);
                }
                case 1:
                {
                    RequestParams requestBody = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestBody, "requestBody");
                    return ((ApiClient) this.client.apiClient).get(AccountsUtil.getUrlEndpoint(), requestBody.params);
                }
                case 2:
                {
                    RequestParams requestBody = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestBody, "requestBody");
                    return ((ApiClient) this.client.apiClient).put(AccountsUtil.getUrlEndpoint(), requestBody.params);
                }
                case 3:
                {
                    RequestParams requestBody = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestBody, "requestBody");
                    return ((ApiClient) this.client.apiClient).patch(AccountsUtil.getUrlEndpoint(), requestBody.params);
                }
                case 4:
                {
                    RequestResponseK requestResponse = (RequestResponseK) obj;
                    Intrinsics.checkNotNullParameter(requestResponse, "requestResponse");
                    // The result is unused; the call only makes a null client fail with
                    // NullPointerException before the reply is read.
                    this.client.getClass();
                    String error = requestResponse.getError();
                    // Any non-empty error text throws, whatever the data holds.
                    if (error != null && error.length() != 0) {
                        // Both the error text and the 400 field come from the reply, and nothing
                        // is saved to the session or the news repository on this path.
                        throw new ServerErrorException(requestResponse.getError(), requestResponse.getError400Field());
                    }
                    // The session id is stored before the news message.
                    AppContainer.getSession().saveSessionId(requestResponse.getSessionId());
                    NewsRepository newsRepository = NewsRepository.getInstance();
                    Object data2 = requestResponse.getData();
                    // Only the first element of the data list is saved as the news message, when
                    // there is one.
                    if (data2 != null && !((Collection) data2).isEmpty()) {
                        newsRepository.saveMessage((NewsMessage) ((List) data2).get(0));
                    }
                    // The message is read back from storage rather than taken from the list. When
                    // the list was null or empty, the answer comes from whatever message was
                    // already stored.
                    NewsMessage newsMessage = NewsRepository.getInstance().manager.session.getNewsMessageDao().queryBuilder().unique();
                    // True only when a stored message exists and isRead() is false. For example, a
                    // saved message with isRead() false gives Boolean.TRUE, and no stored message
                    // gives Boolean.FALSE.
                    return Boolean.valueOf(newsMessage != null ? !newsMessage.isRead() : false);
                }
                case 5:
                {
                    RequestParams requestBody = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestBody, "requestBody");
                    return ((ApiClient) this.client.apiClient).delete(AccountsUtil.getUrlEndpoint(), requestBody.params);
                }
                default:
                {
                    RequestParams requestBody = (RequestParams) obj;
                    Intrinsics.checkNotNullParameter(requestBody, "requestBody");
                    return ((ApiClient) this.client.apiClient).options(AccountsUtil.getUrlEndpoint(), requestBody.params);
                }
            }
        } catch (Throwable throwable) {
            // A wrong argument type, a null argument and server errors all reach the caller
            // unwrapped. The throw keyword only satisfies the compiler, because sneakyThrow never
            // returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions pass through h(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable object is
        // thrown without any wrapper.
        throw (T) thrown;
    }
}
