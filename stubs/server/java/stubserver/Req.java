// Stand-in for the app's backend (used by the tests and the start command), not the real server.
// One parsed request: headers, the merged query / form / JSON-body / multipart text parameters, and uploaded files.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Req {
    static final int MAX_BODY = 20 * 1024 * 1024;

    /** One file part of a multipart body. */
    static final class Part {
        final String name, filename, contentType;
        final byte[] bytes;
        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name; this.filename = filename; this.contentType = contentType; this.bytes = bytes;
        }
    }

    final String method, path;
    final Map<String, String> headers = new LinkedHashMap<>();   // lower-case names, first value
    final Map<String, String> params = new LinkedHashMap<>();    // query, then form / JSON / multipart text
    final Map<String, Part> files = new LinkedHashMap<>();
    JsonObject json;                                             // the JSON body when it is an object

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        path = ex.getRequestURI().getPath();
        ex.getRequestHeaders().forEach((k, v) -> { if (!v.isEmpty()) headers.put(k.toLowerCase(Locale.ROOT), v.get(0)); });
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = readBody(ex.getRequestBody());
        if (body.length == 0) return;
        String ct = headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
        String text = ct.startsWith("multipart/") ? null : new String(body, StandardCharsets.UTF_8);
        if (ct.startsWith("multipart/form-data")) parseMultipart(body, boundary(headers.get("content-type")));
        else if (ct.startsWith("application/x-www-form-urlencoded")) parseForm(text);
        else if (ct.contains("json") || text.trim().startsWith("{") || text.trim().startsWith("[")) parseJson(text);
        else parseForm(text);
    }

    private static byte[] readBody(InputStream in) throws IOException {
        byte[] b = in.readNBytes(MAX_BODY + 1);
        if (b.length > MAX_BODY) throw new ApiError(-1, "请求体过大");
        return b;
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseJson(String s) {
        JsonElement e;
        try { e = JsonParser.parseString(s); } catch (RuntimeException bad) { throw new ApiError(-1, "请求数据格式错误"); }
        if (!e.isJsonObject()) throw new ApiError(-1, "请求数据格式错误");
        json = e.getAsJsonObject();
        for (Map.Entry<String, JsonElement> en : json.entrySet()) {
            JsonElement v = en.getValue();
            params.put(en.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private static String boundary(String ct) {
        for (String p : ct.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring(9);
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new ApiError(-1, "multipart 缺少 boundary");
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;   // closing delimiter
            start += 2;                                                                         // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2;                                                             // CRLF before the delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            String name = null, filename = null, type = "";
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase(Locale.ROOT);
                if (low.startsWith("content-disposition:")) { name = attr(line, "name"); filename = attr(line, "filename"); }
                else if (low.startsWith("content-type:")) type = line.substring(13).trim();
            }
            if (name != null) {
                if (filename != null) { files.put(name, new Part(name, filename, type, data)); params.put(name, filename); }
                else params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- typed reads of parameters ----

    String header(String name) { return headers.getOrDefault(name.toLowerCase(Locale.ROOT), ""); }

    String str(String name) { String v = params.get(name); return v == null ? "" : v.trim(); }

    int integer(String name, int def) {
        String v = str(name);
        if (v.isEmpty()) return def;
        try { return new BigDecimal(v).intValueExact(); }
        catch (RuntimeException e) { throw new ApiError(-1, "参数 " + name + " 必须是整数"); }
    }

    /** A list parameter: a JSON array in the body, or a comma-separated text. */
    List<String> list(String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = json == null ? null : json.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) if (!x.isJsonNull()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            return out;
        }
        for (String s : str(name).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }
}
