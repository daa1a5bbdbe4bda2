package com.init

/** A startup step or lazy value: run once, returns what it built (or Unit). */
interface AppInitializer : () -> Any?
