/*
 * Yields a folder named after the app_name string inside the shared DCIM directory on external
 * storage. Only the path is built here; nothing creates the folder.
 */
package app.di

import android.content.Context
import android.os.Environment
import com.qq.e.R
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.io.File

object DownloadDirFactory : (Scope, DefinitionParameters) -> File {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): File {
        val context = scope.get<Context>()
        return File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            context.getString(R.string.app_name)
        )
    }
}
