// Stand-in for GeckoLib's GeoRenderer.
package software.bernie.geckolib.renderer.base;

public interface GeoRenderer<T, O, R extends GeoRenderState> {
}
