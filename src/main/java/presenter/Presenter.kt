package presenter

/** The photo screens' model type parameter: the scan screens' common model. */
typealias Presenter = model.BaseModel
