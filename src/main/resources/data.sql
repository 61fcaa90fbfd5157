INSERT INTO t_tipo_identificacion (id_tipo_identificacion, codigo_sri, descripcion) VALUES
(1, '04', 'RUC'), (2, '05', 'CÉDULA'), (3, '06', 'PASAPORTE'), (4, '07', 'CONSUMIDOR FINAL'), (5, '08', 'IDENTIFICACIÓN DEL EXTERIOR')
ON CONFLICT DO NOTHING;
SELECT setval(pg_get_serial_sequence('t_tipo_identificacion', 'id_tipo_identificacion'), (SELECT max(id_tipo_identificacion) FROM t_tipo_identificacion));

INSERT INTO t_tipo_adquiriente (id_tipo_adquiriente, descripcion) VALUES (1, 'CLIENTE') ON CONFLICT DO NOTHING;
SELECT setval(pg_get_serial_sequence('t_tipo_adquiriente', 'id_tipo_adquiriente'), (SELECT max(id_tipo_adquiriente) FROM t_tipo_adquiriente));

INSERT INTO t_forma_pago (id_forma_pago, codigo_sri, descripcion) VALUES
(1, '01', 'SIN UTILIZACION DEL SISTEMA FINANCIERO'),
(2, '15', 'COMPENSACIÓN DE DEUDAS'),
(3, '16', 'TARJETA DE DÉBITO'),
(4, '17', 'DINERO ELECTRÓNICO'),
(5, '18', 'TARJETA PREPAGO'),
(6, '19', 'TARJETA DE CRÉDITO'),
(7, '20', 'OTROS CON UTILIZACION DEL SISTEMA FINANCIERO'),
(8, '21', 'ENDOSO DE TÍTULOS')
ON CONFLICT DO NOTHING;
SELECT setval(pg_get_serial_sequence('t_forma_pago', 'id_forma_pago'), (SELECT max(id_forma_pago) FROM t_forma_pago));

INSERT INTO t_tarifa_iva (id_tarifa_iva, codigo_sri, porcentaje) VALUES (1, '0', 0), (2, '2', 12), (3, '4', 15), (4, '6', 0), (5, '7', 0)
ON CONFLICT DO NOTHING;
SELECT setval(pg_get_serial_sequence('t_tarifa_iva', 'id_tarifa_iva'), (SELECT max(id_tarifa_iva) FROM t_tarifa_iva));
