package in.landeno.pregnancy.baby.app.utils.svg;

import modules.BaseModule;

/**
 * Declares no members of its own; everything it does comes from BaseModule.
 */
public class SvgModule extends BaseModule {}
