/*
 * Parses server JSON with Gson into RequestResponse and its remittance payload, checking that each
 * getter reads the field the server sends under its own name, such as type_ordre for the order
 * type. The first test covers a full error answer with nested lists of accepted and failed
 * remittances. The second checks the values read when only a session id is present.
 */
package com.norlerio.amb.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.validation.remittances.data.ValidateRemittancesResponse;
import com.norlerio.amb.validation.remittances.data.ValidatedRemittance;

import org.junit.Test;

public class ResponseModelsTest {

    @Test
    public void responseReadsUnderTheServersNames() {
        String json = "{\"error\":\"bad password\",\"field\":\"password\",\"session_id\":\"s-1\","
                + "\"timestamp\":\"1700000000\",\"pass_must_be_changed\":true,\"data\":{"
                + "\"remittance_ok\":[{\"name\":\"R1\",\"type_ordre\":\"SEPA\",\"direct\":true,"
                + "\"hash\":\"h1\",\"id_remittance\":\"42\"}],"
                + "\"remittance_on_error\":[{\"name\":\"R2\",\"error\":\"refused\",\"action\":\"sign\"}]}}";

        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds a
        // ValidateRemittancesResponse for data rather than a generic map.
        RequestResponse<ValidateRemittancesResponse> response = new Gson().fromJson(json,
                new TypeToken<RequestResponse<ValidateRemittancesResponse>>() { }.getType());

        assertTrue(response.hasError());
        assertEquals("bad password", response.getError());
        assertEquals("password", response.getError400Field());
        assertEquals("s-1", response.getSessionId());
        assertTrue(response.isPassMustBeChanged());
        ValidatedRemittance ok = response.getData().getOkRemittances().get(0);
        assertEquals("R1", ok.getName());
        assertEquals("SEPA", ok.getOrderType());
        assertEquals("42", ok.getRemittanceId());
        ValidatedRemittance failed = response.getData().getErrorRemittances().get(0);
        assertEquals("refused", failed.getError());
        assertEquals("sign", failed.getAction());
    }

    @Test
    public void responseWithoutErrorHasNone() {
        // The raw class is enough because data is absent; a missing error field reads as no error,
        // and a missing pass_must_be_changed reads as false.
        RequestResponse<?> response = new Gson().fromJson("{\"session_id\":\"s-2\"}", RequestResponse.class);

        assertFalse(response.hasError());
        assertFalse(response.isPassMustBeChanged());
    }
}
