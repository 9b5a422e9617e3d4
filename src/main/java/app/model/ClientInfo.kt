/*
 * Holds a label, detail and code as an InfoBase of kind 2.
 */
package app.model

/** 客户端信息 */
data class ClientInfo(
    val label: String,
    val detail: String,
    val code: Int
) : InfoBase {
    override fun kind(): Int = 2
}
