// Stand-in: okhttp internals under renamed names (merged library code only; the app's own calls use the real okhttp): called members only: RequestBody
package com.http;

public abstract class RequestBody {
}
