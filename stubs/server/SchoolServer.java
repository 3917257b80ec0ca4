/*
 * Stand-in (stubs/) for the school's server, the app's backend, which cannot be had here. Plain JDK.
 * Start: java stubs/server/SchoolServer.java <port> <data dir>   (port 0 takes a free one)
 * It answers on localhost at the paths the app names, from students.tsv and exams.tsv (read per
 * request), serves files/<name>, and stores uploads under <data dir>/uploads/<school>/<student>/<exam>/.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SchoolServer {
    static final Pattern JSON_FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    static final Pattern PART_FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    public static void main(String[] args) throws IOException {
        Path data = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/student_profile", exchange -> profile(exchange, data));
        server.createContext("/online_exams", exchange -> exams(exchange, data));
        server.createContext("/upload_online_exam", exchange -> upload(exchange, data));
        server.createContext("/", exchange -> file(exchange, data));
        server.start();
        System.out.println("School server stand-in on http://localhost:" + server.getAddress().getPort());
    }

    /** {school_id, student_id} -> the student's record with its photo's URL, or status "failed". */
    static void profile(HttpExchange exchange, Path data) throws IOException {
        Map<String, String> student = student(exchange, data);
        if (student == null) {
            reply(exchange, 200, "{\"status\":\"failed\"}");
            return;
        }
        String photo = student.remove("photo");
        student.put("image", photo.isEmpty() ? "" : "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + photo);
        student.put("status", "success");
        reply(exchange, 200, json(student));
    }

    /** {school_id, student_id, class_id} -> the student's online exams and the school's view_results flag. */
    static void exams(HttpExchange exchange, Path data) throws IOException {
        Map<String, String> student = student(exchange, data);
        if (student == null) {
            reply(exchange, 200, "{\"status\":\"failed\"}");
            return;
        }
        List<String> exams = new ArrayList<>();
        for (Map<String, String> exam : rows(data.resolve("exams.tsv")))
            if (exam.get("school_id").equals(student.get("school_id")) && exam.get("student_id").equals(student.get("student_id")))
                exams.add(json(exam));
        reply(exchange, 200, "{\"status\":\"success\",\"view_results\":\"" + student.get("view_results")
                + "\",\"online_exams\":[" + String.join(",", exams) + "]}");
    }

    /** A multipart POST: the "files" part is stored with the other parameters beside it. */
    static void upload(HttpExchange exchange, Path data) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String boundary = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).replaceAll(".*boundary=", "");
        Map<String, String> parameters = new LinkedHashMap<>();
        String fileName = null, fileBody = null;
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(part);
            if (split < 0 || !name.find())
                continue;
            String head = part.substring(0, split), value = part.substring(split + 4, part.length() - 2);
            Matcher file = PART_FILE_NAME.matcher(head);
            if (file.find() && name.group(1).equals("files")) {
                fileName = Path.of(file.group(1)).getFileName().toString();
                fileBody = value;
            } else {
                parameters.put(name.group(1), value);
            }
        }
        String examId = parameters.get("online_exam_id");
        if (fileName == null || examId == null || examId.isEmpty() || examId.equals("null")) {
            reply(exchange, 400, "{\"status\":\"failed\"}");
            return;
        }
        Path folder = data.resolve("uploads").resolve(parameters.get("school_id"))
                .resolve(parameters.get("student_id")).resolve(examId);
        Files.createDirectories(folder);
        Files.write(folder.resolve(fileName), fileBody.getBytes(StandardCharsets.ISO_8859_1));
        StringBuilder lines = new StringBuilder();
        parameters.forEach((key, value) -> lines.append(key).append('=').append(value).append('\n'));
        Files.writeString(folder.resolve("parameters.txt"), lines);
        reply(exchange, 200, "{\"status\":\"success\"}");
    }

    /** GET /<name> -> files/<name>, 404 when there is none. */
    static void file(HttpExchange exchange, Path data) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Path file = data.resolve("files").resolve(name);
        if (name.isEmpty() || name.contains("/") || name.startsWith(".") || !Files.isRegularFile(file)) {
            reply(exchange, 404, "{\"status\":\"failed\"}");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The students.tsv row named by the request's school_id and student_id, or null. */
    static Map<String, String> student(HttpExchange exchange, Path data) throws IOException {
        Map<String, String> request = new LinkedHashMap<>();
        Matcher field = JSON_FIELD.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        while (field.find())
            request.put(field.group(1), field.group(2));
        for (Map<String, String> student : rows(data.resolve("students.tsv")))
            if (student.get("school_id").equals(request.get("school_id")) && student.get("student_id").equals(request.get("student_id")))
                return student;
        return null;
    }

    /** A tab-separated file's rows, keyed by its header line. */
    static List<Map<String, String>> rows(Path tsv) throws IOException {
        List<String> lines = Files.readAllLines(tsv);
        String[] keys = lines.get(0).split("\t");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++)
                row.put(keys[i], values[i]);
            rows.add(row);
        }
        return rows;
    }

    static String json(Map<String, String> fields) {
        List<String> pairs = new ArrayList<>();
        fields.forEach((key, value) -> pairs.add("\"" + key + "\":\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""));
        return "{" + String.join(",", pairs) + "}";
    }

    static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
