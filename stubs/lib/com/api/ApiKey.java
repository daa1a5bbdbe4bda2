// Stand-in: Play services internals under renamed names (Play services are stand-ins here; no Google service is reached): called members only: ApiKey
package com.api;

public class ApiKey {
}
