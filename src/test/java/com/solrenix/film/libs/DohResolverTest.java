/*
 * Checks how startup picks a DNS-over-HTTPS resolver by provider id from AppConfig.dohList. Before
 * each test a local HttpServer starts that answers DNS wire-format queries on /dns-query. The test
 * registers that server as provider "local" and adds a provider "plain" whose url is a bare
 * address. Each test then selects a provider through VideoCacheUtils and inspects its static
 * dnsResolver. tearDown clears the list, the static resolver and the saved id, because these are
 * statics that would otherwise carry into the next test.
 */
package com.solrenix.film.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.c.data.Doh;
import com.config.AppConfig;
import com.evnodor.VideoCacheUtils;
import com.stdlib.DnsLambda;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/** Startup's DNS-over-HTTPS selection: the provider id picks the resolver every HTTP client then uses. */
@RunWith(RobolectricTestRunner.class)
public class DohResolverTest {
    /**
     * The server binds to port 0 so that the system picks a free port; the provider url is built
     * from the real port once the server has started.
     */
    private HttpServer dohServer;

    @Before
    public void setUp() throws Exception {
        dohServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        dohServer.createContext("/dns-query", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            // The DNS message comes base64url-encoded in the query string, and everything after
            // "dns=" is decoded as that message.
            byte[] answer = answer(Base64.getUrlDecoder().decode(query.substring(query.indexOf("dns=") + 4)));
            exchange.getResponseHeaders().set("Content-Type", "application/dns-message");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(answer);
            }
        });
        dohServer.start();
        String url = "http://127.0.0.1:" + dohServer.getAddress().getPort() + "/dns-query";
        AppConfig.dohList.clear();
        // Tests select the id "local", and once it is selected getDohProviderName reports its
        // name, "本机".
        AppConfig.dohList.add(new Doh("local", "本机", url, null));
        // The url of this provider has no http scheme, which the plain-lookup test depends on.
        AppConfig.dohList.add(new Doh("plain", "Plain", "127.0.0.1", null));
    }

    @After
    public void tearDown() {
        dohServer.stop(0);
        AppConfig.dohList.clear();
        VideoCacheUtils.dnsResolver = null;
        AppConfig.getInstance().setDohId("");
    }

    @Test
    public void providerIdPicksTheDohResolverThatLookupsGoThrough() throws Exception {
        VideoCacheUtils.selectDohProvider("local");

        // The local server answers every A question with the same single address, so any host name
        // resolves to it through the chosen resolver.
        List<InetAddress> addresses = VideoCacheUtils.dnsResolver.lookup("api.film.test");
        assertEquals(Collections.singletonList(InetAddress.getByName("10.1.2.3")), addresses);
        assertEquals("local", AppConfig.getInstance().getDohId());
        assertEquals("本机", VideoCacheUtils.getDohProviderName());
    }

    @Test
    public void unknownIdLeavesTheSystemDns() {
        // A known id first sets a resolver. The unknown id that follows clears it back to null,
        // and the provider name falls back to "系统".
        VideoCacheUtils.initDohResolver("local");
        VideoCacheUtils.initDohResolver("gone");
        assertNull(VideoCacheUtils.dnsResolver);
        assertEquals("系统", VideoCacheUtils.getDohProviderName());
    }

    @Test
    public void providerWithoutHttpUrlFallsBackToPlainLookups() {
        VideoCacheUtils.initDohResolver("plain");
        // A provider whose url is not an HTTP url gets a DnsLambda resolver rather than none.
        assertTrue(VideoCacheUtils.dnsResolver instanceof DnsLambda);
    }

    /** A DNS answer to the query: one A record, 10.1.2.3, for an A question; no record for others. */
    private static byte[] answer(byte[] query) {
        // The question name begins after the 12-byte header and is a run of length-prefixed labels
        // that ends with a zero byte. For api.film.test the lengths 3, 4 and 4 move end from 12 to
        // 16, then 21, then 26, where the zero byte stops the loop.
        int end = 12;
        while (query[end] != 0) end += query[end] + 1;
        // The two bytes after the zero byte hold the question type, read big-endian, and type 1 is
        // an A question.
        int type = ((query[end + 1] & 0xff) << 8) | (query[end + 2] & 0xff);
        boolean asksForA = type == 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The reply starts with the query's first two bytes, its id, so the resolver can pair the
        // reply with its query.
        out.write(query[0]);
        out.write(query[1]);
        out.write(new byte[] {(byte) 0x81, (byte) 0x80, 0, 1, 0, (byte) (asksForA ? 1 : 0), 0, 0, 0, 0}, 0, 10);
        // Copies the question back, from the header's end through the zero byte, type and class:
        // end + 5 - 12 bytes, which is 19 for the name above.
        out.write(query, 12, end + 5 - 12);
        if (asksForA) {
            out.write(new byte[] {(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 10, 1, 2, 3}, 0, 16);
        }
        return out.toByteArray();
    }
}
