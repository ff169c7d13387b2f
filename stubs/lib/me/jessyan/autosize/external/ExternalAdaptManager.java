// Stand-in for AndroidAutoSize's ExternalAdaptManager (see AutoSize.java): BaseApp only fetches it
// and registers no third-party screens, so it holds nothing.
package me.jessyan.autosize.external;

public class ExternalAdaptManager {
}
