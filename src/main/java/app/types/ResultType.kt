package app.types

/** The value type of the R8-merged lambda LambdaDispatch kind 3 (any result value). */
typealias ResultType = Any
