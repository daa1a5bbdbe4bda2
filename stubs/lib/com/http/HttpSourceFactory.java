// Stand-in: media3 internals under renamed names (merged library code only): called members only: DefaultHttpDataSource.Factory, a plain holder
package com.http;

public class HttpSourceFactory {
}
