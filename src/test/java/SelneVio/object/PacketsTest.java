/*
 * Tests packet encoding and decoding by sending packets through the server's network and reading
 * them back. It covers the custom login payload, whose presence flag on the wire depends on a
 * static value, the refusal of an oversized payload, and the round trip of a movement packet. The
 * static value is restored after each test.
 */
package SelneVio.object;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PacketsTest {
	private final MinecraftServer server = new MinecraftServer();
	private final Network network = server.getNetwork();
	private final int trueValue = CustomPayloadLogin.TRUE_VALUE;

	PacketsTest() {
		new SelneVioMod(server, new Renderer());
	}

	@AfterEach
	void restoreCodes() {
		CustomPayloadLogin.TRUE_VALUE = trueValue;
	}

	/**
	 * The payload holds a single varint of 300, so a read-back can be checked against a known
	 * number.
	 */
	private static PacketBuffer payload() {
		PacketBuffer payload = new PacketBuffer();
		payload.writeVarInt(300);
		return payload;
	}

	@Test
	void loginPayloadPresenceFlagGoesOnTheWireAsTheSiteSays() throws IOException {
		CustomPayloadLogin read = (CustomPayloadLogin) network.decode(network.encode(new CustomPayloadLogin(7, payload())));
		assertEquals(7, read.packetId);
		// Under the starting value the id survives the trip but the payload reads back as absent.
		assertNull(read.payload);
		CustomPayloadLogin.TRUE_VALUE = 902459733;
		read = (CustomPayloadLogin) network.decode(network.encode(new CustomPayloadLogin(7, payload())));
		// Under the changed value the payload arrives, and its varint reads back as 300.
		assertEquals(300, read.payload.readVarInt());
	}

	@Test
	void absentLoginPayloadReadsBackAbsentAndIsHandedToTheListener() throws IOException {
		CustomPayloadLogin read = (CustomPayloadLogin) network.decode(network.encode(new CustomPayloadLogin(-1, null)));
		assertEquals(-1, read.packetId);
		assertNull(read.payload);
		CustomPayloadLogin[] handled = new CustomPayloadLogin[1];
		// processPacket hands the packet itself to the listener.
		read.processPacket(packet -> handled[0] = packet);
		assertSame(read, handled[0]);
	}

	@Test
	void payloadPastTheLimitIsRefused() {
		// Each chunk is 1 << 20 = 1,048,576 bytes; after two leading bytes, 862 chunks follow,
		// about 904 million bytes in all.
		byte[] chunk = new byte[1 << 20];
		ByteBuf[] parts = new ByteBuf[863];
		parts[0] = Unpooled.wrappedBuffer(new byte[] {5, 1});
		for (int i = 1; i < parts.length; i++) {
			parts[i] = Unpooled.wrappedBuffer(chunk);
		}
		// The composite buffer wraps the parts without copying them, so the large frame costs only
		// the one shared chunk array.
		PacketBuffer frame = new PacketBuffer(Unpooled.wrappedBuffer(parts.length, parts));
		IOException refused = assertThrows(IOException.class, () -> new CustomPayloadLogin().readPacketData(frame));
		// The refusal must carry a non-empty message.
		assertTrue(refused.getMessage().length() > 0);
	}

	@Test
	void movementPacketRoundTripsThroughTheNetwork() throws IOException {
		RottenPacketObject read = (RottenPacketObject) network.decode(
				network.encode(new RottenPacketObject(1.5, 64, -3.25, 90f, -10f, true)));
		assertEquals(1.5, read.x);
		assertEquals(64, read.y);
		assertEquals(-3.25, read.z);
		assertEquals(90f, read.yaw);
		assertEquals(-10f, read.pitch);
		assertTrue(read.onGround);
	}
}
