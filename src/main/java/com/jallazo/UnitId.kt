/*
 * Pairs a source with an id; toString prints both, as in UnitId(source=a, id=b).
 */
package com.jallazo

class UnitId(val source: String, val id: String) {
    override fun toString(): String {
        return "UnitId(source=$source, id=$id)"
    }

    companion object {
        val EMPTY = UnitId("", "")
    }
}
