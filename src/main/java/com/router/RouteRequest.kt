package com.router

import android.content.Context
import android.net.Uri
import android.os.Bundle

/** One navigation: where from, the route asked for, and the extras that go with it. */
class RouteRequest(val context: Context, val uri: Uri, val extras: Bundle)
