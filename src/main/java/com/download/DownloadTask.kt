package com.download

import java.io.File

/** A download: the file it writes. */
class DownloadTask(val file: File)
