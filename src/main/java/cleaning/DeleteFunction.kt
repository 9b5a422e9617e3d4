package cleaning

import com.qihoo.cleandroid.sdk.i.IDeleteFunc
import java.io.File

/** How the clean SDK deletes a photo: the file is removed from storage. */
class DeleteFunction : IDeleteFunc {
    override fun deleteFile(path: String): Boolean {
        val file = File(path)
        return file.delete() || !file.exists()
    }
}
