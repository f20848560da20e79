/*
 * Abstract application-level component type: it injects AmlakPlusApplication through
 * ApplicationInjector and exposes Hilt's entry point for building activity-retained components.
 */
package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityEntryPoint
        implements ApplicationInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
