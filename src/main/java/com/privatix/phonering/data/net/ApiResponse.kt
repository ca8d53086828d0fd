package com.privatix.phonering.data.net

/**
 * The server's answer: [code] 0 with [data], or another code with [msg]. A request that fails on
 * the way is turned into an answer with code -1 and the failure's text.
 */
class ApiResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T,
) {
    /**
     * Same value as data, typed nullable.
     */
    val body: T? get() = data

    /** The error text of a failed answer; null when the request succeeded. */
    val errorMessage: String? get() = if (code != 0) msg ?: "code $code" else null

    companion object {
        /**
         * data is cast unchecked from null, so read it as nullable after a failure.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> failure(message: String?): ApiResponse<T> = ApiResponse(-1, message ?: "request failed", null as T)
    }
}
