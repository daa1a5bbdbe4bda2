package com.exception

import java.io.IOException

/** A request stopped early because its kind of request (CDN or API) kept failing. */
class CdnException(message: String) : IOException(message)
