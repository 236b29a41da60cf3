package com.telbetro.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Stripe's API (https://api.stripe.com), the card tokens of the Stripe Android SDK: POST /v1/tokens turns
 * the posted card into a card token (brand from the number, last four digits, expiry, holder and address as posted).
 * Stripe's client opens plain HttpsURLConnections to api.stripe.com, so it reaches this through ProxiedHttps.
 */
public final class StripeStandIn implements HttpHandler {
    private final AtomicInteger ids = new AtomicInteger();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        String number = form.getOrDefault("card[number]", "");
        // Any bearer value that starts with pk_ is accepted here, whereas Stripe answers 401 for a
        // publishable key it does not know.
        if (!String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).startsWith("Bearer pk_")) {
            status = 401;
            answer.add("error", error("invalid_request_error", "Invalid API Key provided"));
        } else if (!ex.getRequestMethod().equals("POST") || !ex.getRequestURI().getPath().equals("/v1/tokens")) {
            status = 404;
            answer.add("error", error("invalid_request_error", "Unrecognized request URL"));
        } else if (!number.matches("[0-9]{12,19}")) {
            status = 402;
            answer.add("error", error("card_error", "Your card number is incorrect."));
        } else {
            int id = ids.incrementAndGet();
            // This card object has fewer fields than Stripe's, which also carries fields such as
            // funding and fingerprint.
            JsonObject card = new JsonObject();
            card.addProperty("id", "card_standin_" + id);
            card.addProperty("object", "card");
            card.addProperty("brand", number.startsWith("4") ? "Visa" : number.matches("5[1-5].*|2[2-7].*") ? "MasterCard"
                    : number.matches("3[47].*") ? "American Express" : number.matches("6011.*|65.*") ? "Discover" : "Unknown");
            card.addProperty("last4", number.substring(number.length() - 4));
            card.addProperty("exp_month", Integer.valueOf(form.getOrDefault("card[exp_month]", "0")));
            card.addProperty("exp_year", Integer.valueOf(form.getOrDefault("card[exp_year]", "0")));
            for (String field : new String[] {"name", "address_line1", "address_line2", "address_city", "address_zip", "address_country"}) {
                card.addProperty(field, form.get("card[" + field + "]"));
            }
            answer.addProperty("id", "tok_standin_" + id);
            answer.addProperty("object", "token");
            answer.addProperty("type", "card");
            answer.addProperty("created", System.currentTimeMillis() / 1000);
            answer.addProperty("livemode", false);
            answer.addProperty("used", false);
            answer.add("card", card);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject error(String type, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("type", type);
        error.addProperty("message", message);
        return error;
    }
}
