package category

import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.sysaza.phone.manager.robo.ai.fa.R

/** The icon shown beside a media category of the app-cleaning list. */
class CategoryIcon(val category: ProfessionalCategory) {
    val iconResId: Int = R.mipmap.b0
}
