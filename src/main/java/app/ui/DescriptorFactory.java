package app.ui;

import app.serialization.BaseDecoder;
import core.Unit;
import coroutines.CoroutineBuildersKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import pager.PagerState;
import kotlinx.coroutines.CoroutineScope;
import serialinternal.EnumDescriptorImpl;
import serialkinds.SerialKinds;

/**
 * Kind 0 scrolls a pager from a coroutine. Kind 1 builds one element descriptor per enum entry.
 */
public final class DescriptorFactory implements Function0 {
    public final int kind;
    public final int $capacity;
    public final Object $page;
    public final Object $pagerState;

    public DescriptorFactory(int capacity, String name, EnumDescriptorImpl enumDescriptorImpl) {
        this.kind = 1;
        this.$capacity = capacity;
        this.$page = name;
        this.$pagerState = enumDescriptorImpl;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineBuildersKt.launch((CoroutineScope) this.$page, null, new PagerScrollAction((PagerState) this.$pagerState, this.$capacity, null), 3);
                break;
            default:
                int count = this.$capacity;
                // The array length is capacity. elementNames needs at least that many entries or
                // indexing throws. A capacity of zero gives an empty array.
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[count];
                for (int index = 0; index < count; index++) {
                    // Each name is the enum name, a dot, then the entry name. For example, "Color"
                    // with "RED" gives "Color.RED".
                    serialDescriptorArr[index] = BaseDecoder.buildDescriptor((String) this.$page + "." + ((EnumDescriptorImpl) this.$pagerState).elementNames[index], SerialKinds.ELEMENT, new SerialDescriptor[0]);
                }
                // Kind 1 returns the array, while kind 0 returns Unit.
                return serialDescriptorArr;
        }
        return Unit.INSTANCE;
    }

    public DescriptorFactory(CoroutineScope scope, PagerState pagerState, int capacity) {
        this.kind = 0;
        this.$page = scope;
        this.$pagerState = pagerState;
        this.$capacity = capacity;
    }
}
