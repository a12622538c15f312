/*
 * Base class that gives asset-backed stores two suspend helpers, both running on the IO
 * dispatcher. Subclasses call the listing helper to get file paths, then pass each path to the
 * reader along with a Moshi adapter.
 */
package com.pi.readyforwork.core.stores

import android.content.Context
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException

abstract class JsonAssetsStore(
    private val context: Context,
) {

    /**
     * Returns a filtered list of JSON files in a certain path, each prefixed with that path
     */
    protected suspend fun getFilesInPath(path: String): List<String> = withContext(Dispatchers.IO) {
        try {
            // The asset listing returns bare file names, so each match gets the folder prefixed:
            // listing documents gives documents/a.json. A null listing becomes an empty list.
            return@withContext context.assets.list(path)?.filter { it.endsWith(".json", ignoreCase = true) }
                ?.map { "$path/$it" }
                ?: emptyList()
        } catch (e: IOException) {
            Timber.e(e)
            return@withContext emptyList()
        }
    }

    protected suspend fun <T> readJsonAsset(
        path: String,
        adapter: JsonAdapter<T>,
    ): T? {
        return withContext(Dispatchers.IO) {
            // Errors from opening or parsing are not caught here and reach the caller.
            val json = context.assets.open(path).bufferedReader().use { it.readText() }
            adapter.fromJson(json)
        }
    }
}
