// Stand-in: an unidentified library requester reached only by merged code (DeferredAction case 16); its executor.
package com.apiclient;

public class ApiRequester {
    public Object executor;
}
