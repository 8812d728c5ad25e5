// Stand-in for Google Mobile Ads' LoadAdError (passed to AdListener.v; carries nothing here).
package j7;

public class m_2 {
}
