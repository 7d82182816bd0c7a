package app.memory;

/**
 * Injector marker of MemoryUploadService: InjectedService casts the service component (ViewModelComponentImpl
 * implements it) through this type. It has no members.
 */
public interface MemoryUploadServiceInjector {
}
