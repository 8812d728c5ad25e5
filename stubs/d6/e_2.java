// Stand-in for ExoPlayer's DefaultExtractorsFactory (no extractors: the stand-in player decodes nothing).
package d6;

public class e_2 {
}
