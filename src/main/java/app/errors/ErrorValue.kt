package app.errors

/** The failure a result value may be (LambdaDispatch kind 3). */
typealias ErrorValue = Throwable
