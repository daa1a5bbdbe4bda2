/*
 * Gates OkHttp requests on shared failure counters and tracks failing responses per host.
 * intercept picks one of two matching paths by mode. Each path first refuses the request with a
 * CdnException when its CDN or logic counter has reached 3, resetting that counter, and only then
 * proceeds and inspects the response. A failed CDN response (header X-CDN: 1) clears cacheMap and
 * throws. A failed other response with a retryable code bumps its host's entry in logicCountMap,
 * which is shared across threads and guarded by its own lock.
 */
package com.ixlefen

import okhttp3.Interceptor
import okhttp3.Response
import com.logging.LogUtil
import com.exception.CdnException
import com.debug.DebugLog

class JsonInterceptor(val mode: Int) : Interceptor {
    val hostPattern = Regex("https?://[\\w\\-\\.\\:]+/")
    /**
     * Codes here never add to a host's logic count; 500 is listed, but 502 or 503 still count.
     */
    val nonRetryCodes = listOf(400, 401, 403, 404, 405, 406, 500)
    /** Cleared whenever a CDN request fails or the cache fail limit is reached. */
    val cacheMap = LinkedHashMap<String, Int>()
    /** Logic fail count per host for the 20-fail rule. */
    val logicCountMap = LinkedHashMap<String, Int>()

    /**
     * Mode 0 uses the B counters; any other value, negative included, uses the plain ones.
     */
    override fun intercept(chain: Interceptor.Chain): Response = when (mode) {
        0 -> logGx(chain)
        else -> log(chain)
    }

    /**
     * Same steps as log, but reading and resetting cacheFailCountB and logicFailCountB.
     */
    private fun logGx(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isCdn = request.headers.contains("X-CDN" to "1")

        DebugLog.d("gx getCacheCount $cacheFailCountB | getLogicCount- $logicFailCountB")

        // Checked before proceed, so the refused request never reaches the network; the reset lets
        // the next CDN request through, e.g. a counter of 3 throws once and then reads 0.
        if (isCdn && cacheFailCountB >= 3) {
            LogUtil.logCount(cacheFailCountB, "gx ")
            cacheFailCountB = 0
            try {
                cacheMap.clear()
            } catch (e: Exception) {

            }
            throw CdnException("request cache ${request.url}")
        }

        if (!isCdn && logicFailCountB >= 3) {
            logicFailCountB = 0
            try {
                synchronized(logicCountMap) { logicCountMap.clear() }
            } catch (e: Exception) {
            }
            throw CdnException("request logic ${request.url}")
        }

        val response = chain.proceed(request)
        val url = request.url.toString()
        // A URL the pattern doesn't match yields an empty host, which skips all the response
        // checks below.
        val host = hostPattern.find(url)?.value ?: ""

        if (host.isNotEmpty() && !response.isSuccessful) {
            val code = response.code
            // 304 falls outside OkHttp's 2xx success range but is not a failure, so it passes
            // through untouched.
            if (code != 304) {
                val message = response.message
                DebugLog.d("gx resp host=${host} =  ${code} -> ${message} | ${response.isSuccessful}")
                if (isCdn) {
                    cacheMap.clear()
                    // The caller never receives this response, so it is closed here to release its
                    // body before throwing.
                    response.close()
                    throw CdnException("request cache fail $host | $code=$message")
                }
                if (!nonRetryCodes.contains(code)) {
                    var logicCnt = 0
                    try {
                        val key = host

                        // Requests on other threads count too, so the read and the write go
                        // under the map's lock.
                        synchronized(logicCountMap) {
                            val cur = (logicCountMap[key] ?: 0) + 1
                            // The 21st retryable failure for a host clears every host's count, so
                            // counting restarts from empty; with 20 earlier failures cur becomes
                            // 21, the map empties and the request throws below.
                            if (cur > 20) {
                                logicCountMap.clear()
                            } else {
                                logicCountMap[key] = cur
                            }
                            logicCnt = cur
                        }
                    } catch (e: Exception) {
                        LogUtil.logError("gx resp logic host=", e.message)
                    }

                    // logicCnt stays 0 if the locked block threw, so an error there lets the
                    // response return normally.
                    if (logicCnt > 20) {
                        response.close()
                        throw CdnException("request max logic fail ${request.url}")
                    }

                }
            }

        }
        return response
    }

    /**
     * Plain-counter twin of logGx; logicFailCount reads and writes errorCount.
     */
    private fun log(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val isCdn = request.headers.contains("X-CDN" to "1")

        DebugLog.d(" getCacheCount $cacheFailCount | getLogicCount- $logicFailCount")

        if (isCdn && cacheFailCount >= 3) {
            LogUtil.logCount(cacheFailCount, "xxx ")
            cacheFailCount = 0
            try {
                cacheMap.clear()
            } catch (e: Exception) {

            }
            throw CdnException("request cache ${request.url}")
        }

        if (!isCdn && logicFailCount >= 3) {
            logicFailCount = 0
            try {
                synchronized(logicCountMap) { logicCountMap.clear() }
            } catch (e: Exception) {
            }
            throw CdnException("request logic ${request.url}")
        }

        val response = chain.proceed(request)
        val url = request.url.toString()
        val host = hostPattern.find(url)?.value ?: ""

        if (host.isNotEmpty() && !response.isSuccessful) {
            val code = response.code
            if (code != 304) {
                val message = response.message
                DebugLog.d("resp host=${host} =  ${code} -> ${message} | ${response.isSuccessful}")
                if (isCdn) {
                    cacheMap.clear()
                    response.close()
                    throw CdnException("request cache fail $host | $code=$message")
                }
                if (!nonRetryCodes.contains(code)) {
                    var logicCnt = 0
                    try {
                        val key = host

                        synchronized(logicCountMap) {
                            val cur = (logicCountMap[key] ?: 0) + 1
                            if (cur > 20) {
                                logicCountMap.clear()
                            } else {
                                logicCountMap[key] = cur
                            }
                            logicCnt = cur
                        }
                    } catch (e: Exception) {
                        LogUtil.logError("resp logic host=", e.message)
                    }

                    if (logicCnt > 20) {
                        response.close()
                        throw CdnException("request max logic fail ${request.url}")
                    }

                }
            }

        }
        return response
    }

    companion object {
        /**
         * Shared failure counters; mode 0 reads the B pair, every other mode the plain pair. Here they are only read and reset;
         * the result handlers count failed requests in [errorCount] (the plain logic count).
         */
        @JvmField var errorCount = 0
        @JvmField var cacheFailCount = 0
        @JvmField var logicFailCountB = 0
        @JvmField var cacheFailCountB = 0

        /** The screens' name for the plain cache-fail counter, which they log and reset. */
        var count: Int
            get() = cacheFailCount
            set(value) {
                cacheFailCount = value
            }

        /** The plain logic count under the interceptor's name, and the names of other handlers. */
        var logicFailCount: Int
            get() = errorCount
            set(value) {
                errorCount = value
            }
        var fixHistoryCount: Int
            get() = errorCount
            set(value) {
                errorCount = value
            }
        /**
         * Another name for cacheFailCount, so setting requestCount or count to 0 also reopens the
         * CDN gate in log.
         */
        var requestCount: Int
            get() = cacheFailCount
            set(value) {
                cacheFailCount = value
            }
    }
}
