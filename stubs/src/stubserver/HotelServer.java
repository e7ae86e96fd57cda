// Stand-in for the hotel's SSO and housekeeping server: HTTPS, routing, login tokens.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * Stand-in for the hotel's SSO and housekeeping server, for running the app on this machine. One
 * HTTPS server on 127.0.0.1 (key in stubs/server.p12) serves both the login service
 * (/SSOServer/SSO.svc/RestService/Login and Logout) and the housekeeping service
 * (/HouseKeepingPortal/HouseKeepingService.svc/RestService/<Action>, whose base the Login reply
 * gives as ZoneUrl). Login hands out a token per login; every other call must carry a live one.
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.HotelServer
 */
public final class HotelServer {

	private static final String SSO = "/SSOServer/SSO.svc/RestService/";
	private static final String HK = "/HouseKeepingPortal/HouseKeepingService.svc/RestService/";
	/** LoginActivity's ENCRYPTION_KEY: user name and password arrive AES encrypted with it. */
	private static final String LOGIN_KEY = "PLACEHOLDER_KEY_";
	/** What TrippleDes.encrypt sends for an empty text. */
	private static final String EMPTY = "ZWCJy7y4QAeZsxHpzyfX4Q==";
	private static final String PASSWORD = "selnolor";
	private static final String EXPIRED = "SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID";

	private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
	private final Hotel hotel;
	private final HttpsServer server;
	private final ExecutorService pool;

	private HotelServer(Path dir, int port) throws Exception {
		hotel = new Hotel(dir);
		KeyStore keys;
		try {
			keys = KeyStore.getInstance("PKCS12", "SUN");
		} catch (Exception notThere) {
			keys = KeyStore.getInstance("PKCS12");
		}
		try (InputStream in = Files.newInputStream(dir.resolve("server.p12"))) {
			keys.load(in, PASSWORD.toCharArray());
		}
		// SunJSSE by name: under Robolectric another provider may come first.
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
		kmf.init(keys, PASSWORD.toCharArray());
		SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
		tls.init(kmf.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext("/", this::handle);
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "hotel-stub");
			t.setDaemon(true);
			return t;
		});
		server.setExecutor(pool);
		server.start();
	}

	/** Starts on 127.0.0.1 (port 0: any free port) with fresh data from stubs/hotel.json. */
	public static HotelServer start(int port) throws Exception {
		return new HotelServer(Paths.get(System.getProperty("stubs.dir", "stubs")), port);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		pool.shutdownNow();
	}

	/** Optional argument: the port (default any free one). Runs until stopped. */
	public static void main(String[] args) throws Exception {
		HotelServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Hotel stand-in server listening on https://127.0.0.1:" + s.getPort()
				+ "/ (server address for the app's settings: 127.0.0.1:" + s.getPort() + ")");
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			JsonObject req = request(ex);
			if (path.equals(SSO + "Login")) {
				reply(ex, login(req, ex));
			} else if (path.equals(SSO + "Logout")) {
				reply(ex, sessions.remove(String.valueOf(Hotel.str(req, "Token"))) != null ? Hotel.ok(null) : expired());
			} else if (path.startsWith(HK)) {
				String action = path.substring(HK.length());
				String token = Hotel.str(req, "Token");
				if (token == null || token.isEmpty())
					token = ex.getRequestHeaders().getFirst("Authorization");
				Integer userId = token == null ? null : sessions.get(token);
				if (userId == null) {
					reply(ex, expired());
				} else if (action.equals("GetGuestImage") || action.equals("GetCheckListImage")) {
					byte[] image = hotel.image(action, req);
					if (image == null)
						reply(ex, Hotel.fail("No image."));
					else
						send(ex, "image/png", image);
				} else {
					reply(ex, hotel.call(action, req, hotel.userById(userId)));
				}
			} else {
				reply(ex, Hotel.fail("Unknown service " + path + "."));
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply(ex, Hotel.fail("The request could not be handled (" + e.getClass().getSimpleName() + ")."));
		} finally {
			ex.close();
		}
	}

	/** The JSON body, or the "param" query parameter when the body is empty. */
	private static JsonObject request(HttpExchange ex) throws IOException {
		byte[] body = ex.getRequestBody().readAllBytes();
		String text;
		try {
			text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(body)).toString();
		} catch (CharacterCodingException notUtf8) {
			// Apache's StringEntity sends ISO-8859-1.
			text = new String(body, StandardCharsets.ISO_8859_1);
		}
		String query = ex.getRequestURI().getRawQuery();
		if (text.isBlank() && query != null)
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				if (key.equals("param"))
					text = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			}
		if (text.isBlank())
			return new JsonObject();
		JsonElement json = JsonParser.parseString(text);
		return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
	}

	private JsonObject login(JsonObject req, HttpExchange ex) {
		JsonObject customer = hotel.customer();
		String code = Hotel.str(req, "CustomerCode");
		if (code == null || !code.trim().equalsIgnoreCase(Hotel.str(customer, "CustomerCode")))
			return Hotel.fail("Unknown customer code.");
		JsonObject user;
		try {
			user = hotel.user(decrypt(Hotel.str(req, "UserName")), decrypt(Hotel.str(req, "Password")));
		} catch (Exception unreadable) {
			user = null;
		}
		if (user == null)
			return Hotel.fail("Invalid user name or password.");
		String token = UUID.randomUUID().toString();
		sessions.put(token, Hotel.num(user, "UserID"));
		String host = ex.getRequestHeaders().getFirst("Host");
		if (host == null || host.isEmpty())
			host = "127.0.0.1:" + getPort();
		JsonObject data = new JsonObject();
		data.addProperty("Token", token);
		data.addProperty("ZoneUrl", "https://" + host + "/");
		data.add("CustomerID", customer.get("CustomerID"));
		data.add("UserID", user.get("UserID"));
		data.add("DefaultLanguageID", customer.get("DefaultLanguageID"));
		data.add("ZoneID", customer.get("ZoneID"));
		data.add("IsTritonIntegrated", customer.get("IsTritonIntegrated"));
		JsonObject english = new JsonObject();
		english.addProperty("LanguageId", 1);
		english.addProperty("Language", "English");
		english.addProperty("IsSelected", true);
		JsonArray languages = new JsonArray();
		languages.add(english);
		data.add("Language", languages);
		return Hotel.ok(data);
	}

	/** Undoes TrippleDes.encrypt: AES (ECB, PKCS5) with the 16 key bytes, Base64 with line breaks. */
	private static String decrypt(String text) throws Exception {
		if (text == null || text.trim().isEmpty() || text.trim().equals(EMPTY))
			return "";
		byte[] key = new byte[16];
		byte[] given = LOGIN_KEY.getBytes(StandardCharsets.UTF_8);
		System.arraycopy(given, 0, key, 0, Math.min(given.length, key.length));
		Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
		aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
		return new String(aes.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
	}

	private static JsonObject expired() {
		return Hotel.fail(EXPIRED);
	}

	private void reply(HttpExchange ex, JsonObject body) throws IOException {
		send(ex, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
