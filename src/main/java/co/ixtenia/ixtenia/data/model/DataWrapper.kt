/*
 * Generic holder for a loading flag, optional data, and an optional error or error response.
 */
package co.ixtenia.ixtenia.data.model

import co.ixtenia.ixtenia.data.net.DefaultResult

data class DataWrapper<T>(
    val isLoading: Boolean,
    val data: T?,
    val logMessage: String? = null,
    val error: Throwable? = null,
    val errorResponse: DefaultResult? = null
)
