/*
 * Creates forty-four UiFactoryProvider objects up front and keeps them in final fields numbered to
 * match the index each one is built with, 0 through 43. Every provider receives the same shared
 * singleton component and a reference to this holder, so a holder and its providers refer to each
 * other. Nothing here picks a provider by index at run time; callers read the numbered field they
 * need.
 */
package app.component;

/**
 * All fields are final and set once in the constructor, so the set of providers never changes
 * after construction. Adding a provider means adding a new field, a new constructor line and the
 * next unused index.
 */
public final class ActivityRetainedProviders implements ht.e_2, lt.a_2 {
  /**
   * The shared component handed to this holder, and the same instance passed to every provider it
   * creates.
   */
  public final SingletonComponentImpl singletonComponent;

  /**
   * Field number and constructor index agree for every provider here; for example, provider7 is
   * built with index 7. Keep that pairing when adding one, since at construction the index is the
   * only argument that differs between providers.
   */
  public final UiFactoryProvider provider0;

  public final UiFactoryProvider provider1;

  public final UiFactoryProvider provider2;

  public final UiFactoryProvider provider3;

  public final UiFactoryProvider provider4;

  public final UiFactoryProvider provider5;

  public final UiFactoryProvider provider6;

  public final UiFactoryProvider provider7;

  public final UiFactoryProvider provider8;

  public final UiFactoryProvider provider9;

  public final UiFactoryProvider provider10;

  public final UiFactoryProvider provider11;

  public final UiFactoryProvider provider12;

  public final UiFactoryProvider provider13;

  public final UiFactoryProvider provider14;

  public final UiFactoryProvider provider15;

  public final UiFactoryProvider provider16;

  public final UiFactoryProvider provider17;

  public final UiFactoryProvider provider18;

  public final UiFactoryProvider provider19;

  public final UiFactoryProvider provider20;

  public final UiFactoryProvider provider21;

  public final UiFactoryProvider provider22;

  public final UiFactoryProvider provider23;

  public final UiFactoryProvider provider24;

  public final UiFactoryProvider provider25;

  public final UiFactoryProvider provider26;

  public final UiFactoryProvider provider27;

  public final UiFactoryProvider provider28;

  public final UiFactoryProvider provider29;

  public final UiFactoryProvider provider30;

  public final UiFactoryProvider provider31;

  public final UiFactoryProvider provider32;

  public final UiFactoryProvider provider33;

  public final UiFactoryProvider provider34;

  public final UiFactoryProvider provider35;

  public final UiFactoryProvider provider36;

  public final UiFactoryProvider provider37;

  public final UiFactoryProvider provider38;

  public final UiFactoryProvider provider39;

  public final UiFactoryProvider provider40;

  public final UiFactoryProvider provider41;

  public final UiFactoryProvider provider42;

  public final UiFactoryProvider provider43;

  /**
   * Builds the whole group in one pass, and once it returns every provider field is non-null.
   */
  public ActivityRetainedProviders(SingletonComponentImpl singletonComponent,
      ModuleComponentImpl activityRetainedComponent) {
    // This field is assigned before any provider is built, so it is already set when the holder
    // reference is handed out below.
    this.singletonComponent = singletonComponent;

    // The holder is passed to each provider while this constructor is still running. When
    // provider0 is built, provider0 through provider43 are all still null, and in general the
    // providerN being built sees only the fields assigned on earlier lines. A UiFactoryProvider
    // constructor that read holder fields would see those nulls.
    this.provider0 = new UiFactoryProvider(singletonComponent, this, 0);
    this.provider1 = new UiFactoryProvider(singletonComponent, this, 1);
    this.provider2 = new UiFactoryProvider(singletonComponent, this, 2);
    this.provider3 = new UiFactoryProvider(singletonComponent, this, 3);
    this.provider4 = new UiFactoryProvider(singletonComponent, this, 4);
    this.provider5 = new UiFactoryProvider(singletonComponent, this, 5);
    this.provider6 = new UiFactoryProvider(singletonComponent, this, 6);
    this.provider7 = new UiFactoryProvider(singletonComponent, this, 7);
    this.provider8 = new UiFactoryProvider(singletonComponent, this, 8);
    this.provider9 = new UiFactoryProvider(singletonComponent, this, 9);
    this.provider10 = new UiFactoryProvider(singletonComponent, this, 10);
    this.provider11 = new UiFactoryProvider(singletonComponent, this, 11);
    this.provider12 = new UiFactoryProvider(singletonComponent, this, 12);
    this.provider13 = new UiFactoryProvider(singletonComponent, this, 13);
    this.provider14 = new UiFactoryProvider(singletonComponent, this, 14);
    this.provider15 = new UiFactoryProvider(singletonComponent, this, 15);
    this.provider16 = new UiFactoryProvider(singletonComponent, this, 16);
    this.provider17 = new UiFactoryProvider(singletonComponent, this, 17);
    this.provider18 = new UiFactoryProvider(singletonComponent, this, 18);
    this.provider19 = new UiFactoryProvider(singletonComponent, this, 19);
    this.provider20 = new UiFactoryProvider(singletonComponent, this, 20);
    this.provider21 = new UiFactoryProvider(singletonComponent, this, 21);
    this.provider22 = new UiFactoryProvider(singletonComponent, this, 22);
    this.provider23 = new UiFactoryProvider(singletonComponent, this, 23);
    this.provider24 = new UiFactoryProvider(singletonComponent, this, 24);
    this.provider25 = new UiFactoryProvider(singletonComponent, this, 25);
    this.provider26 = new UiFactoryProvider(singletonComponent, this, 26);
    this.provider27 = new UiFactoryProvider(singletonComponent, this, 27);
    this.provider28 = new UiFactoryProvider(singletonComponent, this, 28);
    this.provider29 = new UiFactoryProvider(singletonComponent, this, 29);
    this.provider30 = new UiFactoryProvider(singletonComponent, this, 30);
    this.provider31 = new UiFactoryProvider(singletonComponent, this, 31);
    this.provider32 = new UiFactoryProvider(singletonComponent, this, 32);
    this.provider33 = new UiFactoryProvider(singletonComponent, this, 33);
    this.provider34 = new UiFactoryProvider(singletonComponent, this, 34);
    this.provider35 = new UiFactoryProvider(singletonComponent, this, 35);
    this.provider36 = new UiFactoryProvider(singletonComponent, this, 36);
    this.provider37 = new UiFactoryProvider(singletonComponent, this, 37);
    this.provider38 = new UiFactoryProvider(singletonComponent, this, 38);
    this.provider39 = new UiFactoryProvider(singletonComponent, this, 39);
    this.provider40 = new UiFactoryProvider(singletonComponent, this, 40);
    this.provider41 = new UiFactoryProvider(singletonComponent, this, 41);
    this.provider42 = new UiFactoryProvider(singletonComponent, this, 42);
    // The last index is 43, which gives forty-four providers, one per field declared above.
    this.provider43 = new UiFactoryProvider(singletonComponent, this, 43);
  }
}
