/*
 * Builds a minimal attribute certificate from BouncyCastle's ASN.1 classes, gives its DER bytes to
 * DateRange, and checks that Java serialization returns a range that equals the original, has the
 * same hash code and still contains a date inside the validity period.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.AttCertIssuer;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.Holder;
import org.bouncycastle.asn1.x509.V2AttributeCertificateInfoGenerator;
import org.bouncycastle.asn1.x509.V2Form;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

/** A date range read from an attribute certificate's validity. */
public class DateRangeTest {

    @Test
    public void aSerializedRangeIsReadBackWhole() throws Exception {
        AlgorithmIdentifier signature = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption);
        GeneralNames issuer = new GeneralNames(new GeneralName(new X500Name("CN=issuer")));
        V2AttributeCertificateInfoGenerator info = new V2AttributeCertificateInfoGenerator();
        info.setHolder(new Holder(new GeneralNames(new GeneralName(new X500Name("CN=holder")))));
        info.setIssuer(new AttCertIssuer(new V2Form(issuer)));
        info.setSignature(signature);
        info.setSerialNumber(new ASN1Integer(1));
        // The validity runs from 1e12 to 2e12 milliseconds after the epoch, so the 1.5e12 checked
        // at the end lies strictly inside it.
        info.setStartDate(new ASN1GeneralizedTime(new Date(1000000000000L)));
        info.setEndDate(new ASN1GeneralizedTime(new Date(2000000000000L)));
        ASN1EncodableVector certificate = new ASN1EncodableVector();
        certificate.add(info.generateAttributeCertificateInfo());
        certificate.add(signature);
        // The signature value is one zero byte, since the assertions look only at the dates and
        // equality.
        certificate.add(new DERBitString(new byte[]{0}));
        // The outer sequence holds info, algorithm and signature, in that order, and its DER
        // encoding is the byte array DateRange is built from.
        DateRange range = new DateRange(new DERSequence(certificate).getEncoded());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(range);
        }
        // Deserializing creates a new object, so the two assertions below pass only if equals and
        // hashCode compare contents rather than identity.
        DateRange read = (DateRange) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(range, read);
        assertEquals(range.hashCode(), read.hashCode());
        assertTrue(read.contains(new Date(1500000000000L)));
    }
}
