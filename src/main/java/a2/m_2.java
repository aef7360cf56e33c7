// skeleton: generated from its uses
package a2;

public class m_2 {
    public m_2() { }

}
