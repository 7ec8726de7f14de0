/*
 * STAND-IN for the SDK's back end, which does not exist here: the account server
 * (https://sdk.example/GameServer/client/index.jsp), the pay server (https on pay.example)
 * and the pages of sdk.example, res.example and res.gamesite.example. The JVM reaches it through
 * stubs/hosts (-Djdk.net.hosts.file) on 127.0.0.1:80 and :443 (TLS with stubs/server.jks).
 * It answers from what it is sent and what it keeps: the accounts it made, the codes it issued,
 * the reports and orders it received. No payment can be made here, so every order is unpaid.
 * The public fields are the operator's settings; tests change them.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    /** Settings of the game on the server; resetSettings() gives each its default. */
    public static volatile String realNameRequired;
    public static volatile String isOpenRealName;
    public static volatile String payRealName;
    public static volatile String showKickout;
    public static volatile String showExitDialog;
    public static volatile String isClose;
    public static volatile String payXoType;
    public static volatile String limitPrice;
    public static volatile boolean guestMayPay;
    /** False makes the pay order endpoints answer as a broken server would. */
    public static volatile boolean payServerUp;
    /** False makes the statistics endpoint fail. */
    public static volatile boolean statsUp;
    /** False leaves the account name and password out of a login reply. */
    public static volatile boolean sendsCredentials;

    static {
        resetSettings();
    }

    public static void resetSettings() {
        realNameRequired = "false";
        isOpenRealName = "0";
        payRealName = "0";
        showKickout = "false";
        showExitDialog = "false";
        isClose = "0";
        payXoType = "ysgweixin";
        limitPrice = "";
        guestMayPay = true;
        payServerUp = true;
        statsUp = true;
        sendsCredentials = true;
    }

    public static final class Account {
        public String userId, userName, password, phone = "", token;
        public int age;
        public boolean guest;
    }

    public static final Map<String, Account> accounts = new ConcurrentHashMap<String, Account>();
    /** Every request received, in order: the path and its parameters. */
    public static final List<Map<String, String>> requests = new CopyOnWriteArrayList<Map<String, String>>();
    private static final Map<String, String> codes = new ConcurrentHashMap<String, String>();
    private static final Map<String, Boolean> verified = new ConcurrentHashMap<String, Boolean>();
    private static final SecureRandom random = new SecureRandom();
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        http.createContext("/", StandInServer::handle);
        http.start();
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream("stubs/server.jks")) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", StandInServer::handle);
        https.start();
        started = true;
    }

    /** The code last issued to a phone or e-mail, as an SMS would carry it. */
    public static String lastCode(String contact) {
        return codes.get(contact);
    }

    /** The requests received on a path, newest last; for the account server, those of one mid. */
    public static List<Map<String, String>> received(String pathOrMid) {
        List<Map<String, String>> out = new ArrayList<Map<String, String>>();
        for (Map<String, String> r : requests) {
            if (pathOrMid.equals(r.get("mid")) || r.get("path").endsWith(pathOrMid)) {
                out.add(r);
            }
        }
        return out;
    }

    public static Account findAccount(String nameOrPhone) {
        for (Account a : accounts.values()) {
            if (nameOrPhone != null && (nameOrPhone.equals(a.userName) || nameOrPhone.equals(a.phone))) {
                return a;
            }
        }
        return null;
    }

    private static void handle(HttpExchange ex) {
        try {
            Map<String, String> p = params(ex);
            requests.add(p);
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String reply;
            String type = "application/json; charset=UTF-8";
            if (path.endsWith("/client/index.jsp")) {
                reply = account(p).toString();
            } else if (path.endsWith("/PayVerify/verify.do")) {
                reply = verifyPay(p).toString();
            } else if (path.endsWith("/Alipay/alipayOrder.do")) {
                type = "text/plain; charset=UTF-8";
                reply = payServerUp && p.get("outTradeNo") != null ? "app_id=" + p.get("channelid")
                        + "&biz_content={\"out_trade_no\":\"" + p.get("outTradeNo") + "\",\"total_amount\":\""
                        + p.get("totalAmount") + "\"}&sign=" + md5(p.toString()) : "fail";
            } else if (path.endsWith("/HeeWXpay/pay.do")) {
                if (!payServerUp) {
                    ex.sendResponseHeaders(500, -1);
                    ex.close();
                    return;
                }
                String bill = p.get("agent_bill_id");
                reply = new JSONObject().put("result", "<r><HasError>false</HasError><token_id>" + md5(bill + UUID.randomUUID())
                        + "</token_id></r>").put("agent_id", p.get("gameid")).put("agent_bill_id", bill).toString();
            } else if (path.endsWith("/Web/pay.do")) {
                type = "text/html; charset=UTF-8";
                reply = "<html><body><script>location.href='weixin://wap/pay?prepayid=" + p.get("mhtOrderNo")
                        + "';</script></body></html>";
            } else if (path.endsWith("/PayVerify/checkOrder.do")) {
                type = "text/plain; charset=gb2312";
                reply = "0"; // money never arrives here: the order is unpaid
            } else if (path.endsWith("/Statistics/post.do") && !statsUp) {
                ex.sendResponseHeaders(500, -1);
                ex.close();
                return;
            } else if (path.endsWith("/Statistics/post.do") || path.endsWith("/ysdkResult.do")) {
                reply = new JSONObject().put("status", 0).put("ret", 0).toString();
            } else if ("res.gamesite.example".equals(host) || "res.example".equals(host)) {
                type = "text/html; charset=UTF-8";
                reply = "<html><body>" + path + "</body></html>";
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            byte[] body = reply.getBytes(type.endsWith("gb2312") ? "GB2312" : "UTF-8");
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
            ex.close();
        }
    }

    private static JSONObject account(Map<String, String> p) throws Exception {
        String mid = p.get("mid");
        String type = p.getOrDefault("type", "");
        String contact = p.containsKey("phone") ? p.get("phone") : p.get("email");
        switch (mid) {
            case "1000": {
                Account a;
                if ("login".equals(p.get("guestType"))) {
                    a = findAccount(p.get("userName"));
                    if (a == null || !a.password.equals(p.get("userpwd"))) {
                        return error("账号或密码错误");
                    }
                } else {
                    a = newAccount("g" + (100000 + random.nextInt(900000)), String.valueOf(100000 + random.nextInt(900000)), "");
                    a.guest = true;
                }
                return user(a);
            }
            case "1024": {
                Account a = findAccount(contact);
                if (a == null) {
                    return error("账号不存在");
                }
                return a.password.equals(p.get("password")) ? user(a) : error("密码错误");
            }
            case "1022": case "1035": case "1036": case "1057":
                if (type.startsWith("get")) {
                    String code = String.valueOf(100000 + random.nextInt(900000));
                    codes.put(contact, code);
                    verified.remove(contact);
                    System.out.println("[stand-in] code for " + contact + ": " + code);
                    return ok();
                }
                if ("verify".equals(type)) {
                    if (!checkCode(contact, p.get("verify_num"))) {
                        return error("验证码错误");
                    }
                    verified.put(contact, true);
                    return ok();
                }
                return register(p, contact, type);
            case "1023":
                return register(p, contact, type);
            case "1056": {
                Account a = findAccount(p.get("phone"));
                if (a == null || !checkCode(p.get("phone"), p.get("verify_num"))
                        || !checkCode(p.get("newphone"), p.get("newverify_num"))) {
                    return error("验证码错误");
                }
                a.phone = p.get("newphone");
                return ok();
            }
            case "1055": {
                Account a = accounts.get(p.get("userid"));
                Integer age = ageOf(p.get("cardno"));
                if (a == null || age == null || p.getOrDefault("username", "").isEmpty()) {
                    return error("身份证号码有误");
                }
                a.age = Math.max(age, 1);
                return ok().put("age", String.valueOf(a.age)).put("description", "认证成功");
            }
            case "10802":
                return ok().put("isClose", isClose);
            case "1058": case "10801":
                return ok();
            default:
                return error("unknown mid " + mid);
        }
    }

    private static JSONObject register(Map<String, String> p, String contact, String type) throws Exception {
        if (!Boolean.TRUE.equals(verified.get(contact))) {
            return error("请先验证手机号");
        }
        String pwd = p.get("password");
        if (pwd == null) {
            return error("密码不能为空");
        }
        if ("register".equals(type)) {
            if (findAccount(contact) != null) {
                return error("该手机号已经被注册");
            }
            newAccount(contact, pwd, contact);
        } else if ("binding".equals(type)) {
            Account a = findAccount(p.get("account"));
            if (a == null) {
                return error("账号不存在");
            }
            a.phone = contact;
            a.password = pwd;
        } else {
            Account a = findAccount(contact);
            if (a == null) {
                return error("该手机号未注册");
            }
            a.password = pwd;
        }
        verified.remove(contact);
        return ok();
    }

    private static JSONObject verifyPay(Map<String, String> p) throws Exception {
        Account a = accounts.get(p.getOrDefault("accountid", ""));
        JSONObject r = ok().put("price", limitPrice).put("payXoType", payXoType).put("tipMessage", "请先完成实名认证后再充值。");
        if (a == null) {
            return r.put("channelName", "fail").put("message", "账号不存在，请重新登录");
        }
        if (a.guest && a.phone.isEmpty() && !guestMayPay) {
            return r.put("channelName", "openGuest").put("isNoDefaultAccount", "true").put("message", "游客账号不能充值，请先绑定手机号。");
        }
        return r.put("channelName", "xiaoaopay").put("message", "");
    }

    private static Account newAccount(String name, String pwd, String phone) {
        Account a = new Account();
        a.userId = String.valueOf(10000 + accounts.size() + 1);
        a.userName = name;
        a.password = pwd;
        a.phone = phone;
        accounts.put(a.userId, a);
        return a;
    }

    private static JSONObject user(Account a) throws Exception {
        a.token = UUID.randomUUID().toString();
        JSONObject u = new JSONObject().put("usercode", a.userId).put("token", a.token).put("nickname", a.userName)
                .put("username", sendsCredentials ? a.userName : null).put("userpwd", sendsCredentials ? a.password : null).put("phone", a.phone).put("email", "")
                .put("isNewUser", "false").put("isBinding", a.phone)
                .put("RealName", "true".equals(realNameRequired) && a.age == 0 ? "true" : "false")
                .put("isOpenRealName", isOpenRealName).put("payrealname", payRealName).put("age", String.valueOf(a.age))
                .put("worktype", "0").put("showexitdialog", showExitDialog).put("showkickout", showKickout)
                .put("closekickout", "0").put("serverUrl", "http://res.example/sdk/ys/kf.html");
        return ok().put("content", new JSONObject().put("user_info", u));
    }

    private static boolean checkCode(String contact, String code) {
        return contact != null && code != null && code.equals(codes.get(contact));
    }

    /** The age from an 18-digit ID number (birth date in digits 7-14, check digit last), or null. */
    static Integer ageOf(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return null;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(id.charAt(17))) {
            return null;
        }
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return Period.between(birth, LocalDate.now()).getYears();
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject ok() throws Exception {
        return new JSONObject().put("status", 0).put("description", "ok");
    }

    private static JSONObject error(String msg) throws Exception {
        return new JSONObject().put("status", 1).put("description", msg);
    }

    private static Map<String, String> params(HttpExchange ex) throws Exception {
        Map<String, String> p = new LinkedHashMap<String, String>();
        p.put("path", ex.getRequestURI().getPath());
        String charset = ex.getRequestURI().getPath().endsWith("checkOrder.do") ? "GB2312" : "UTF-8";
        String query = ex.getRequestURI().getRawQuery();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0;) {
                buf.write(b, 0, n);
            }
        }
        for (String part : ((query == null ? "" : query) + "&" + buf.toString("ISO-8859-1")).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(part.substring(0, eq), charset), URLDecoder.decode(part.substring(eq + 1), charset));
            }
        }
        return p;
    }

    static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
