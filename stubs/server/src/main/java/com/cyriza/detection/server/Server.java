/*
 * Stand-in for the app's server (ASP.NET .ashx handlers under the base URL): answers the requests
 * of the app's models on 127.0.0.1 from seed.json and from what was saved, all held in memory.
 */
package com.cyriza.detection.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Server {
    private static final String[] LICENCE = {"Owner", "PlateNo", "VehicleType", "UseCharater", "RegisterDate",
            "Address", "Model", "EngineNo", "VIN", "IssueDate"};
    private static JSONObject seed;
    private static final List<JSONObject> logs = new ArrayList<>(), itemLogs = new ArrayList<>();

    /**
     * Args: [port], 8080 by default. The default executor serves one request at a time.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        try (InputStream in = Server.class.getResourceAsStream("/seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), UTF_8), Feature.OrderedField);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Server::handle);
        server.start();
        System.out.println("detection-server on http://127.0.0.1:" + port + "/");
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        if ("POST".equals(ex.getRequestMethod())) parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
        String path = ex.getRequestURI().getPath().toLowerCase();
        String key = path.substring(path.lastIndexOf('/', path.lastIndexOf('/') - 1) + 1);
        String type = "application/json;charset=utf-8", body;
        if (key.equals("api/datetime.ashx")) {
            type = "text/plain;charset=utf-8";
            body = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        } else {
            JSONObject o;
            try {
                o = answer(key + "?" + p.get("method"), p);
            } catch (Exception e) {
                o = res(1, "请求有误: " + e);
            }
            body = JSON.toJSONString(o);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> "
                + (body.length() > 300 ? body.substring(0, 300) + "..." : body));
        byte[] out = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static JSONObject answer(String call, Map<String, String> p) {
        switch (call) {
            case "api/user.ashx?loginV2": {
                JSONObject u = find(seed.getJSONArray("users"), "sUserName", p.get("user"));
                if (u == null || !u.getString("sPassword").equalsIgnoreCase(p.get("pass"))) return res(1, "用户名或密码错误");
                JSONObject info = new JSONObject(new LinkedHashMap<>(u));
                info.remove("sPassword");
                return res(0, "", "userInfo", info);
            }
            case "commbase/gangweihandler.ashx?queryData":
                return res(0, "", "rows", seed.get("positions"));
            case "api/basic.ashx?getMachineList":
                return res(0, "", "data", seed.get("machines"));
            case "api/basic.ashx?getBaseDictList": {
                JSONArray a = new JSONArray();
                for (Object d : seed.getJSONArray("dicts"))
                    if (Objects.equals(((JSONObject) d).getString("sUsage"), p.get("usage"))) a.add(d);
                return res(0, "", "data", a);
            }
            case "api/basic.ashx?getCheckType":
                return res(0, "", "data", seed.get("templates"));
            case "api/sys.ashx?getMqttConfig":
                return res(0, "", "data", seed.get("mqtt"));
            case "jianyan/helper.ashx?getCheByCode": {
                JSONObject b = find(seed.getJSONArray("bills"), "barcode", p.get("barcode"));
                if (b == null) return res(1, "未找到该条码的单据");
                JSONObject o = res(0, "", "data", List.of(b.get("info")));
                if ("1".equals(p.get("list"))) o.put("data2", b.get("items"));
                return o;
            }
            case "jianyan/helper.ashx?saveLog": return saveLog(p);
            case "jianyan/helper.ashx?saveListLog": return saveListLog(p);
            case "jianyan/helper.ashx?queryLog":
                return page(logs, p, "dDate", r -> is(p, "handler", r, "sHandler") && is(p, "gangwei", r, "sGangWei"));
            case "jianyan/helper.ashx?queryListLog":
                return page(itemLogs, p, "dCreate", r -> is(p, "handler", r, "sHandler")
                        && r.getString("sItemName").contains(p.getOrDefault("itemName", "")));
            case "fei/shoufeifasthandler.ashx?ocrVehicleLicense": return ocr(p);
            case "api/che.ashx?pipeiCheckType": {
                String use = p.getOrDefault("UseCharater", "");
                int year = Integer.parseInt(p.getOrDefault("ChuChangRiQi", "").replaceAll("\\D", "").substring(0, 4));
                for (Object o : seed.getJSONArray("templates")) {
                    JSONObject t = (JSONObject) o;
                    String s = t.getString("sShiYongXingZhi");
                    if ((s == null || s.isEmpty() || s.equals(use))
                            && t.getIntValue("nChuChangBegin") <= year && year <= t.getIntValue("nChuChangEnd"))
                        return res(0, "", "data", t.getString("sID"));
                }
                return res(1, "没有匹配的模板");
            }
            default:
                return res(1, "未知的请求: " + call);
        }
    }

    private static JSONObject saveLog(Map<String, String> p) {
        JSONObject b = find(seed.getJSONArray("bills"), "barcode", p.get("bill"));
        if (b == null) return res(1, "未找到该条码的单据");
        JSONObject info = b.getJSONObject("info"), r = new JSONObject(true);
        JSONObject job = find(seed.getJSONArray("positions"), "sID", p.get("gangwei"));
        JSONObject cause = find(seed.getJSONArray("dicts"), "sID", p.get("checkMethod"));
        int hege = Integer.parseInt(p.getOrDefault("hege", "0"));
        String now = now();
        r.put("nID", logs.size() + 1);
        r.put("sID", String.valueOf(logs.size() + 1));
        r.put("dDate", now);
        r.put("dCreate", now);
        r.put("sCheID", info.get("sCheID"));
        r.put("sCheType", info.get("sCheType"));
        r.put("sCheTypeName", info.get("sCheTypeName"));
        r.put("sStore", info.get("sStore"));
        r.put("sMachine", p.get("sMachine"));
        r.put("sKey", p.get("bill"));
        r.put("sGangWei", p.get("gangwei"));
        r.put("sGangWeiName", job == null ? "" : job.get("sName"));
        r.put("nResult", hege);
        r.put("sResultName", hege == 1 ? "合格" : hege == -1 ? "不合格" : "开始");
        r.put("sComment", cause == null ? "" : cause.get("sName"));
        handler(p, r);
        logs.add(r);
        return res(0, "提交成功");
    }

    /**
     * LIST holds the bill's item ids joined by commas, as CheckPresenter sends them.
     */
    private static JSONObject saveListLog(Map<String, String> p) {
        JSONObject b = find(seed.getJSONArray("bills"), "barcode", p.get("bill"));
        if (b == null) return res(1, "未找到该条码的单据");
        int n = 0;
        for (String id : p.getOrDefault("LIST", "").split(",")) {
            JSONObject it = find(b.getJSONArray("items"), "sItemID", id.trim());
            if (it == null) continue;
            JSONObject r = new JSONObject(true);
            r.put("nID", itemLogs.size() + 1);
            r.put("sID", p.get("bill"));
            r.put("sItemID", it.get("sItemID"));
            r.put("sItemName", it.get("sName"));
            r.put("sStoreName", b.getJSONObject("info").get("sStoreName"));
            r.put("nCount", it.getDoubleValue("nCount"));
            r.put("nPrice", it.getDoubleValue("nPrice"));
            r.put("nMoney", it.getDoubleValue("nCount") * it.getDoubleValue("nPrice"));
            r.put("dCreate", now());
            handler(p, r);
            itemLogs.add(r);
            n++;
        }
        return n == 0 ? res(1, "没有可提交的施工项") : res(0, "提交成功");
    }

    /**
     * Filters newest first; begin and end are yyyy-MM-dd days, both inclusive; page is 1-based.
     */
    private static JSONObject page(List<JSONObject> src, Map<String, String> p, String date, Predicate<JSONObject> f) {
        String begin = p.getOrDefault("begin", ""), end = p.getOrDefault("end", "");
        List<JSONObject> all = new ArrayList<>(), out = new ArrayList<>();
        for (int i = src.size() - 1; i >= 0; i--) {
            JSONObject r = src.get(i);
            String d = r.getString(date).substring(0, 10);
            if (f.test(r) && (begin.isEmpty() || d.compareTo(begin) >= 0) && (end.isEmpty() || d.compareTo(end) <= 0)) all.add(r);
        }
        int rows = Integer.parseInt(p.getOrDefault("rows", "10")), from = Math.max(0, Integer.parseInt(p.getOrDefault("page", "1")) - 1) * rows;
        for (int i = from; i < Math.min(all.size(), from + rows); i++) {
            JSONObject r = new JSONObject(new LinkedHashMap<>(all.get(i)));
            r.put("rowNumber", i + 1);
            out.add(r);
        }
        return res(0, "", "aaData", out);
    }

    /**
     * Licence reading is not rebuilt: the photo must hold a QR code whose text is a JSON object of
     * the licence fields, answered as words_result with every field as {"words": ...}.
     */
    private static JSONObject ocr(Map<String, String> p) {
        JSONObject q;
        try {
            String b64 = JSON.parseObject(p.get("data")).getString("base64");
            byte[] img = Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1));
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    new BufferedImageLuminanceSource(ImageIO.read(new ByteArrayInputStream(img)))));
            q = JSON.parseObject(new QRCodeReader().decode(bitmap,
                    Map.of(DecodeHintType.TRY_HARDER, true, DecodeHintType.CHARACTER_SET, "UTF-8")).getText());
        } catch (Exception e) {
            return res(1, "未能识别行驶证");
        }
        JSONObject w = new JSONObject(true);
        for (String k : LICENCE) w.put(k, Map.of("words", q.getString(k) == null ? "" : q.getString(k)));
        return res(0, "", "data", Map.of("words_result", w));
    }

    private static void handler(Map<String, String> p, JSONObject r) {
        JSONObject u = find(seed.getJSONArray("users"), "sID", p.get("handler"));
        r.put("sHandler", p.get("handler"));
        r.put("sHandlerName", u == null ? "" : u.get("sName"));
        r.put("sUser", p.get("handler"));
    }

    private static boolean is(Map<String, String> p, String k, JSONObject r, String field) {
        String v = p.get(k);
        return v == null || v.isEmpty() || v.equals(r.getString(field));
    }

    private static JSONObject find(JSONArray a, String field, String v) {
        for (Object o : a) if (Objects.equals(((JSONObject) o).getString(field), v)) return (JSONObject) o;
        return null;
    }

    private static JSONObject res(int error, String message, Object... kv) {
        JSONObject o = new JSONObject(true);
        o.put("error", error);
        o.put("message", message);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static void parse(String s, Map<String, String> p) {
        if (s == null) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
