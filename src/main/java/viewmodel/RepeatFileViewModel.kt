package viewmodel

import model.BaseModel

/** The duplicate files screen's model: the screen keeps its state in its worker. */
class RepeatFileViewModel : BaseModel()
