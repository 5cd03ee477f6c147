package speedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the speed-test server that main.MainPresenter measures against (an outside service):
 * GET ping answers "pong", GET download?bytes=N sends N bytes, POST upload reads the body and answers
 * its length once it has all of it. It listens on 127.0.0.1 on a free port (getUrl). A rate above 0
 * paces download and upload to that many bytes per second, as a line of that speed would; a ping
 * delay holds each ping answer back that many milliseconds.
 */
public class SpeedTestServer {
    private static final int CHUNK = 16 * 1024;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final int bytesPerSecond;

    public SpeedTestServer(int bytesPerSecond, final int pingDelayMs) throws IOException {
        this.bytesPerSecond = bytesPerSecond;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(executor);
        server.createContext("/ping", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                sleep(pingDelayMs);
                answer(exchange, "pong".getBytes());
            }
        });
        server.createContext("/download", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                long size = Long.parseLong(exchange.getRequestURI().getQuery().replace("bytes=", ""));
                exchange.sendResponseHeaders(200, size);
                OutputStream out = exchange.getResponseBody();
                byte[] chunk = new byte[CHUNK];
                long start = System.nanoTime();
                for (long sent = 0; sent < size; ) {
                    int n = (int) Math.min(CHUNK, size - sent);
                    out.write(chunk, 0, n);
                    sent += n;
                    pace(start, sent);
                }
                out.close();
            }
        });
        server.createContext("/upload", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                InputStream in = exchange.getRequestBody();
                byte[] chunk = new byte[CHUNK];
                long start = System.nanoTime();
                long received = 0;
                for (int n; (n = in.read(chunk)) != -1; ) {
                    received += n;
                    pace(start, received);
                }
                answer(exchange, String.valueOf(received).getBytes());
            }
        });
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static void answer(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Waits until the bytes so far have taken as long as the rate allows. */
    private void pace(long startNanos, long bytes) {
        if (bytesPerSecond > 0) {
            sleep(bytes * 1000 / bytesPerSecond - (System.nanoTime() - startNanos) / 1000000);
        }
    }

    private static void sleep(long ms) {
        if (ms > 0) {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
