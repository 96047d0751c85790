package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Stand-in for the fog server the app asks (www.appserver.example): serves, for each request path,
 * the file of that path under a folder, 404 otherwise. The JVM's proxy settings point the app's
 * requests at it on 127.0.0.1, so the URLs in the scripts stay as written.
 */
public class FogServer {

	/** Starts serving the folder on a free local port, and points http requests at it. */
	public static HttpServer start(File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath());
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length > 0 ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	/** Serves the folder given while the device runs the app. */
	public static void main(String[] args) throws IOException {
		HttpServer server = start(new File(args[0]));
		Result result = JUnitCore.runClasses(Device.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		server.stop(0);
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
