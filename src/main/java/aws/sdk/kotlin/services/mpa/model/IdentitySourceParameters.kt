/*
 * Wraps one optional IAM Identity Center parameter set in an immutable value that is only made
 * through a mutable Builder. The companion invoke and copy both run the caller's block on a
 * Builder and then call build, which passes the Builder to the private constructor so the field is
 * read once at that moment. Equality, hashing and toString all depend only on that single field.
 */
package aws.sdk.kotlin.services.mpa.model

/**
 * Contains information about parameters used to configure the identity source.
 */
public class IdentitySourceParameters private constructor(builder: Builder) {
  /**
   * The parameters from IAM Identity Center.
   */
  public val iamIdentityCenter: aws.sdk.kotlin.services.mpa.model.IamIdentityCenter? = builder.iamIdentityCenter

  public companion object {
    public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdentitySourceParameters = Builder().apply(block).build()
  }

  override fun toString(): kotlin.String = buildString {
    append("IdentitySourceParameters(")
    append("iamIdentityCenter=$iamIdentityCenter")
    append(")")
  }

  /**
   * A null iamIdentityCenter hashes to 0, which matches equals treating two nulls as equal.
   */
  override fun hashCode(): kotlin.Int {
    var result = iamIdentityCenter?.hashCode() ?: 0
    return result
  }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as IdentitySourceParameters

    if (iamIdentityCenter != other.iamIdentityCenter) return false

    return true
  }

  /**
   * The Builder starts from this instance's field, so an empty block gives an equal but separate
   * object.
   */
  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IdentitySourceParameters = Builder(this).apply(block).build()

  @aws.smithy.kotlin.runtime.SdkDsl
  public class Builder {
    /**
     * The parameters from IAM Identity Center.
     */
    public var iamIdentityCenter: aws.sdk.kotlin.services.mpa.model.IamIdentityCenter? = null

    @PublishedApi
    internal constructor()

    @PublishedApi
    internal constructor(x: IdentitySourceParameters) : this() {
      this.iamIdentityCenter = x.iamIdentityCenter
    }

    @PublishedApi
    internal fun build(): IdentitySourceParameters = IdentitySourceParameters(this)

    /**
     * The parameters from IAM Identity Center.
     */
    public fun iamIdentityCenter(block: aws.sdk.kotlin.services.mpa.model.IamIdentityCenter.Builder.() -> kotlin.Unit) {
        // Replaces any earlier value with a fresh IamIdentityCenter built from block alone, so
        // fields set before are not merged in.
        iamIdentityCenter = aws.sdk.kotlin.services.mpa.model.IamIdentityCenter.invoke(block)
    }

    internal fun correctErrors(): Builder = apply {
    }
  }
}
