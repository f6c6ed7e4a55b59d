package app.sync

/** The train direction under the name the settings use. */
typealias TrainDirection = Direction

/** The bus stop of [id], else the first known stop. */
fun findStop(id: String): BusStop = BusStopRepository.findStop(id)

/** The train direction of the settings. */
object TransitMode {
    /** The direction kept in `train.direction`. */
    fun initial(): Direction = DirectionLoader.loadDirection()
}
