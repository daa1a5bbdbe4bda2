package com.launch

/** What the launch does at a step the user decides (the first-run consent's buttons). */
interface LaunchAction : () -> Unit
