// Stand-in for the image picker module's GlideEngine (its source is not in the tree and no
// registry serves it): the picker's image-loading engine. The stand-in picker hands the choice to
// the system picker, which draws its own thumbnails, so the engine has nothing to load.
package picker.engine;

public class GlideEngine {
}
