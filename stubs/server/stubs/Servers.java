// Stand-ins for two servers that can't be had here, run on this machine (stubs/hosts points
// their names at it):
// - the video site http://vod.example: list.asp, show.asp?id=N, PlayMov.asp and the covers,
//   made from stubs/site.txt and sent as GBK like the real site;
// - the pay server https://pay.example (billing): submit.php checks the MD5 sign with the
//   merchant's key and records the order unpaid; api.php?act=order answers its status as JSON.
//   An order turns paid only through markPaid, a test's own call.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Servers {
	/** The paths that the site was asked for, in order. */
	public static final List<String> requests = new CopyOnWriteArrayList<>();
	/** The merchant of the pay server: its id and key. */
	public static final String PID = "1001", KEY = "9f2c41d7e8b35a60";
	private static final Map<String, Boolean> paid = new ConcurrentHashMap<>();
	private static boolean started;

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		site.createContext("/", Servers::site);
		site.start();
		char[] password = "standin".toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream("stubs/pay.p12")) {
			keys.load(in, password);
		}
		KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		managers.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(managers.getKeyManagers(), null, null);
		HttpsServer pay = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		pay.setHttpsConfigurator(new HttpsConfigurator(ssl));
		pay.createContext("/", Servers::pay);
		pay.start();
		started = true;
	}

	public static void markPaid(String order) {
		paid.replace(order, true);
	}

	private static void site(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().toString();
		requests.add(path);
		StringBuilder page = new StringBuilder("<html><head><meta charset=\"gb2312\"></head><body>");
		if (path.startsWith("/pic/")) {
			send(exchange, 200, Files.readAllBytes(Path.of("stubs/cover.png")));
			return;
		} else if (path.startsWith("/PlayMov.asp?")) {
			page.append("<video src=\"/movie/").append(path.substring(13)).append("\" autoplay></video>");
		} else if (path.equals("/list.asp")) {
			page.append("<ul>");
			for (String[] show : shows()) {
				page.append("<li><a href=\"/show.asp?id=").append(show[0]).append("\"><img src=\"../pic/").append(show[0])
						.append(".jpg\"><p>").append(show[1]).append("</p><span>").append(show[2]).append("</span></a></li>");
			}
			page.append("</ul>");
		} else {
			String[] show = shows().stream().filter(s -> path.equals("/show.asp?id=" + s[0])).findFirst().orElse(null);
			if (show == null) {
				send(exchange, 404, new byte[0]);
				return;
			} else if (show.length < 9) {
				send(exchange, 200, new byte[0]);
				return;
			}
			page.append("<div class=\"nav\"><font color=red>首页>></font>").append(show[2]).append("</div><div>")
					.append("<img src=\"../pic/").append(show[0]).append(".jpg\" width=160 height=220><ul><li><b>")
					.append(show[1]).append("</b></li><li>主演：").append(show[3].replace(" ", "&nbsp;"))
					.append("</li><li>年代：").append(show[4]).append("&nbsp;时长：").append(show[5]).append("&nbsp;时间：")
					.append(show[6]).append("</li></ul><p>播放影片</p><ul>");
			for (String episode : show[8].isEmpty() ? new String[0] : show[8].split(";")) {
				int name = episode.lastIndexOf(',');
				page.append("<li><a href=\"#\" onclick='PlayMov(document.xx.aa,").append(episode, 0, name)
						.append(",\"everyone\")'>").append(episode.substring(name + 1)).append("</a></li>");
			}
			page.append("</ul><p><b><font color=red>《剧情介绍》：</font></b></p>").append(show[7])
					.append("</div><p>《网友评论》</p>");
		}
		send(exchange, 200, page.append("</body></html>").toString().getBytes("GBK"));
	}

	private static List<String[]> shows() throws IOException {
		return Files.readAllLines(Path.of("stubs/site.txt")).stream().filter(l -> !l.startsWith("#"))
				.map(l -> l.split("\t", -1)).toList();
	}

	private static void pay(HttpExchange exchange) throws IOException {
		Map<String, String> query = new TreeMap<>();
		for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
			int equals = pair.indexOf('=');
			query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
		}
		String path = exchange.getRequestURI().getPath(), order = query.get("out_trade_no"), answer;
		boolean merchant = PID.equals(query.get("pid"));
		if (path.equals("/submit.php")) {
			StringBuilder data = new StringBuilder();
			query.forEach((name, value) -> {
				if (!name.startsWith("sign")) {
					data.append(data.length() == 0 ? "" : "&").append(name).append('=').append(value);
				}
			});
			if (!merchant || !md5(data + KEY).equals(query.get("sign"))) {
				send(exchange, 403, "签名校验失败".getBytes(StandardCharsets.UTF_8));
				return;
			}
			paid.putIfAbsent(order, false);
			answer = "<html><body>订单 " + order + "：" + query.get("name") + "，" + query.get("money") + " 元，请扫码支付</body></html>";
		} else if (path.equals("/api.php") && "order".equals(query.get("act"))) {
			answer = !merchant || !KEY.equals(query.get("key")) ? "{\"code\":-1,\"msg\":\"商户ID或密钥错误\"}"
					: !paid.containsKey(order) ? "{\"code\":-1,\"msg\":\"订单号不存在\"}"
					: "{\"code\":1,\"msg\":\"查询订单号成功！\",\"status\":" + (paid.get(order) ? 1 : 0) + "}";
		} else {
			send(exchange, 404, new byte[0]);
			return;
		}
		send(exchange, 200, answer.getBytes(StandardCharsets.UTF_8));
	}

	private static String md5(String text) {
		try {
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
