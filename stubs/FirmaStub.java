// Stand-in for the outside signing service behind FirmaDocumentServiceFeign, not the real one.
// JDK only: java stubs/FirmaStub.java [port]  (default 8181). POST /sign/signWithQrCode {archivoFirma,
// claveFirma, archivos} signs each document with the P12's key (SHA256withRSA): {firmante, firmas}.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FirmaStub {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", args.length > 0 ? Integer.parseInt(args[0]) : 8181), 0);
        server.createContext("/sign/signWithQrCode", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                char[] clave = field(body, "claveFirma").toCharArray();
                KeyStore ks = KeyStore.getInstance("PKCS12");
                ks.load(new ByteArrayInputStream(Base64.getDecoder().decode(field(body, "archivoFirma"))), clave);
                String alias = ks.aliases().nextElement();
                Signature signer = Signature.getInstance("SHA256withRSA");
                signer.initSign((PrivateKey) ks.getKey(alias, clave));
                String firmas = "";
                Matcher m = Pattern.compile("\"([^\"]*)\"").matcher(body.replaceAll("(?s).*\"archivos\"\\s*:\\s*\\[([^\\]]*)].*", "$1"));
                while (m.find()) {
                    signer.update(Base64.getDecoder().decode(m.group(1)));
                    firmas += (firmas.isEmpty() ? "" : ",") + q(Base64.getEncoder().encodeToString(signer.sign()));
                }
                reply(ex, 200, "{\"firmante\":" + q(((X509Certificate) ks.getCertificate(alias)).getSubjectX500Principal().getName())
                        + ",\"firmas\":[" + firmas + "]}");
            } catch (Exception e) {
                reply(ex, 400, "{\"statusCode\":400,\"success\":false,\"signed\":false,\"message\":" + q(e.toString()) + "}");
            }
        });
        server.start();
        System.out.println("FirmaStub on http://localhost:" + server.getAddress().getPort());
    }

    static String field(String body, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void reply(HttpExchange ex, int status, String json) throws java.io.IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }
}
