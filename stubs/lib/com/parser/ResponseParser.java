// Stand-in: okhttp-dnsoverhttps' response reader under a renamed name (not in the build; merged library code only): it reads no addresses here
package com.parser;

import com.http.HttpResponse;

import java.util.List;

public class ResponseParser {
    /** Adds the addresses read from [response] to [results], or the error to [failures] (none are read here). */
    public static void parse(HttpResponse response, String hostname, List results, List failures) {
    }
}
