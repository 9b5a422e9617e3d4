package o3

/** Marks the meta class of the update payload [T]. */
interface n_2<T : m_2, M : n_2<T, M>>
