/*
 * Fits the map camera to a list of station pins once the size and map states are known. It narrows
 * the pins to those near the current tenant's configured center when any exist, projects them to
 * path coordinates and derives a zoom and a center from their bounding box. Zoom is written to
 * zoomState before the center call, which receives zoomState as an input. Each invoke builds a
 * fresh copy through create and runs the body once, with no suspension point.
 */
package app.ui;

import de.torrofen.garvelor.data.TenantConfig;
import de.torrofen.garvelor.data.TenantRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MapCameraFitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * A value of exactly 0.0f counts as not yet fitted; once a nonzero zoom is stored, later runs
     * leave the camera as it is.
     */
    public final androidx.compose.runtime.MutableFloatState zoomState;
    public final ArrayList stations;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState centerState;
    public final androidx.compose.runtime.MutableState mapState;

    public MapCameraFitCoroutine(ArrayList stations, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState mapState, androidx.compose.runtime.MutableFloatState zoomState, androidx.compose.runtime.MutableState centerState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stations = stations;
        this.sizeState = sizeState;
        this.mapState = mapState;
        this.zoomState = zoomState;
        this.centerState = centerState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scopeArg, kotlin.coroutines.Continuation continuation) {
        return new MapCameraFitCoroutine(stations, this.sizeState, this.mapState, this.zoomState, this.centerState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // The scope argument only feeds create; the body works on the captured states, not on the
        // scope.
        return ((MapCameraFitCoroutine) create((kotlinx.coroutines.CoroutineScope) scopeArg, (kotlin.coroutines.Continuation) continuationArg)).invokeSuspend(Z1.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        N2.G.Y(result);

        // fit the camera only once the size and map are known, there are stations and no zoom is set yet
        if (app.serialization.MarkerMath.packedSize(this.sizeState.getValue()) != 0L
                && ((IslandMapData) this.mapState.getValue()) != null
                && !((ArrayList) this.stations).isEmpty()
                && this.zoomState.getFloatValue() == 0.0f) {
            List<MapPin> filteredStations;

            // prefer the stations close to the tenant's configured center
            TenantRepository tenantRepository = TenantRepository.INSTANCE;
            // center is read as a list with latitude at index 0 and longitude at index 1; a
            // missing entry uses its fixed fallback, so an empty list gives both fallbacks.
            TenantConfig currentTenantConfig = TenantRepository.INSTANCE.currentTenantConfig();
            double lat = ((Number) (currentTenantConfig.getCenter().size() > 0 ? currentTenantConfig.getCenter().get(0) : Double.valueOf(53.2575))).doubleValue();
            double lon = ((Number) (1 < currentTenantConfig.getCenter().size() ? currentTenantConfig.getCenter().get(1) : Double.valueOf(7.9273))).doubleValue();
            ArrayList nearbyStations = new ArrayList<>();
            Iterator iterator = this.stations.iterator();
            while (iterator.hasNext()) {
                MapPin station = (MapPin) iterator.next();
                // A pin counts as nearby within 0.01 of latitude and 0.02 of longitude; for
                // example, with a center latitude of 53.2575 a pin at 53.2650 differs by 0.0075
                // and passes the latitude test.
                if (Math.abs(station.getLat() - lat) < 0.01d && Math.abs(station.getLon() - lon) < 0.02d) {
                    nearbyStations.add(station);
                }
            }
            // Falling back to all stations keeps the list non-empty, because the guard above
            // already rejects an empty station list, so the bounds below always have values.
            if (!nearbyStations.isEmpty()) {
                filteredStations = nearbyStations;
            } else {
                filteredStations = this.stations;
            }

            ArrayList xpositions = new ArrayList<>(a2.p_2.N0(filteredStations, 10));
            Iterator pin = filteredStations.iterator();
            while (true) {
                if (!pin.hasNext()) {
                    break;
                }
                MapPin mapPin = (MapPin) pin.next();
                IslandMap islandMap = IslandMap.INSTANCE;
                // Longitude feeds the x axis and latitude the y axis.
                xpositions.add(Float.valueOf(IslandMap.toPathX(mapPin.getLon())));
            }

            ArrayList ypositions = new ArrayList<>(a2.p_2.N0(filteredStations, 10));
            Iterator<MapPin> pin2 = filteredStations.iterator();
            while (pin2.hasNext()) {
                MapPin mapPin = pin2.next();
                IslandMap islandMap = IslandMap.INSTANCE;
                ypositions.add(Float.valueOf(IslandMap.toPathY(mapPin.getLat())));
            }

            // Each span gets a floor of 400 before padding, so a single pin or a tight cluster
            // never gives a zero or tiny span; pins 100 apart use 400 × 1.4 = 560, and Y is padded
            // more (1.6) than X (1.4).
            float spanX = Math.max(a2.n_2.o1(xpositions) - a2.n_2.q1(xpositions), 400.0f) * 1.4f;
            float spanY = Math.max(a2.n_2.o1(ypositions) - a2.n_2.q1(ypositions), 400.0f) * 1.6f;
            // The packed size holds one value in its high 32 bits and another in its low 32 bits,
            // and each is divided by its padded span; for example 1120 over a span of 560 gives
            // 2.0.
            float width = (int) (app.serialization.MarkerMath.packedSize(this.sizeState.getValue()) >> 32) / spanX;
            // The smaller ratio is passed on so that both spans fit; ratios 2.0 and 0.5 give 0.5.
            float height = (int) (app.serialization.MarkerMath.packedSize(this.sizeState.getValue()) & 4294967295L) / spanY;

            // calculate zoom
            this.zoomState.setFloatValue(N2.g_2.j(this.mapState, this.sizeState, Math.min(width, height)));
            // calculate center
            float maxX = a2.n_2.o1(xpositions);
            float minX = a2.n_2.q1(xpositions);
            float maxY = a2.n_2.o1(ypositions);
            float minY = a2.n_2.q1(ypositions);
            // The center is the midpoint of the unpadded bounds; for example x from 100 to 300
            // gives 200.
            N2.g_2.i(this.sizeState, this.zoomState, this.centerState, (minX + maxX) / 2.0f, (minY + maxY) / 2.0f);
        }
        return Z1.A_2.a;
    }
}
