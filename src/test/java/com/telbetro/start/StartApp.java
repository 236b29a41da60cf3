package com.telbetro.start;

import com.telbetro.backend.BackendServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the stand-in backend, then the app under Robolectric the way Android would: the manifest's Application,
 * then its launcher activity, following each screen it starts. Writes a PNG of the screen reached and its name.
 * Arguments: the PNG path (default target/start-screen.png).
 */
public final class StartApp {
    public static void main(String[] args) throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("telbetro.baseUrl", server.baseUrl());
        System.setProperty("telbetro.screenshot", args.length > 0 ? args[0] : "target/start-screen.png");
        Result result = new JUnitCore().run(StartRun.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
