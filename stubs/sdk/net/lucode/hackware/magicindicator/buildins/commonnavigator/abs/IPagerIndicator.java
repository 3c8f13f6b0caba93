// Stand-in for MagicIndicator's IPagerIndicator (a view drawn under the tabs; the app passes none).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The library's interface declares scroll, selection and position-data callbacks; this one is
 * empty.
 */
public interface IPagerIndicator {
}
