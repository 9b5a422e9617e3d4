package model

/** The video screen's model: the screen keeps its state in its worker. */
class VideoCleanViewModelImpl : BaseModel()
